package com.norledex.framework.controllers.multiuse.main;

/**
 * A row of a factory adapter as its listeners see it: the bound item, the row's stable id (the id
 * of its cell), its position and type, and the listeners it reports to.
 */
public interface BaseViewHolderV2 {

    Object getItem();

    long getItemId();

    int getAdapterPosition();

    int getItemViewType();

    void setClickListener(OnViewHolderItemClickListener listener);

    void setLongClickListener(OnViewHolderItemLongClickListener listener);

    /** Whether the whole row reports its taps to the click listener. */
    boolean isUseDefaultListenerSetup();

    void setUseDefaultListenerSetup(boolean useDefaultListenerSetup);
}
