package com.norledex.framework.controllers.multiuse.main;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives the taps on the rows of a factory adapter: the holder that was tapped and the view
 * inside it that received the tap (the row itself or one of its children).
 */
public interface OnViewHolderItemClickListener {

    void onViewHolderItemClick(BaseViewHolderV2 holder, View view);

    /**
     * A tap on [view], a view of a row that only knows its views: the row's holder is found in the
     * list that shows it. A view outside any list row is not reported.
     */
    default void onViewHolderItemClicked(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof RecyclerView)) {
            parent = parent.getParent();
        }
        if (parent instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
            if (holder instanceof BaseViewHolderV2) {
                onViewHolderItemClick((BaseViewHolderV2) holder, view);
            }
        }
    }
}
