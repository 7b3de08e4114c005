/*
 * Keeps one click listener and one long-click listener for the whole adapter, and copies them onto
 * each row that implements BaseViewHolderV2 when a subclass calls setupListeners, as
 * BaseFactoryRecyclerAdapter does at each bind. It also passes each row's window attach and detach
 * on to the row's own onAttach or onDetach.
 */
package com.norledex.framework.controllers.multiuse.main;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.viewholders.BaseViewHolder;

/**
 * Base of the adapters whose rows report taps through {@link OnViewHolderItemClickListener}. The
 * listeners are handed to each row when it is bound, so they may be set at any time.
 */
public abstract class BaseRecyclerAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected OnViewHolderItemClickListener clickListener;
    protected OnViewHolderItemLongClickListener longClickListener;

    public OnViewHolderItemClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Rows already bound keep the old listener until they are bound again; setting null makes a
     * BaseViewHolderV2Impl row drop its click handler at its next bind.
     */
    public void setClickListener(OnViewHolderItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public OnViewHolderItemLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public void setLongClickListener(OnViewHolderItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /** Gives the row the adapter's listeners. */
    protected void setupListeners(RecyclerView.ViewHolder holder) {
        // Rows of other types get no listeners.
        if (holder instanceof BaseViewHolderV2) {
            BaseViewHolderV2 viewHolder = (BaseViewHolderV2) holder;
            viewHolder.setClickListener(clickListener);
            viewHolder.setLongClickListener(longClickListener);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The BaseViewHolderV2Impl test comes first; a row of neither type gets no call.
        if (holder instanceof BaseViewHolderV2Impl) {
            ((BaseViewHolderV2Impl<?>) holder).onAttach();
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseViewHolderV2Impl) {
            ((BaseViewHolderV2Impl<?>) holder).onDetach();
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).onDetach();
        }
    }
}
