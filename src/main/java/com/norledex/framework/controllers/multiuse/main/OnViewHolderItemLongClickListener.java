package com.norledex.framework.controllers.multiuse.main;

import android.view.View;

/**
 * Receives the long presses on the rows of a factory adapter.
 */
public interface OnViewHolderItemLongClickListener {

    void onViewHolderItemLongClick(BaseViewHolderV2 holder, View view);
}
