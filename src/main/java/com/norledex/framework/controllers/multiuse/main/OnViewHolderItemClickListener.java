package com.norledex.framework.controllers.multiuse.main;

import android.view.View;

/**
 * Receives the taps on the rows of a factory adapter: the holder that was tapped and the view
 * inside it that received the tap (the row itself or one of its children).
 */
public interface OnViewHolderItemClickListener {

    void onViewHolderItemClick(BaseViewHolderV2 holder, View view);
}
