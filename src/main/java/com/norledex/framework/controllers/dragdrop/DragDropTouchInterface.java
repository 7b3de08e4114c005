package com.norledex.framework.controllers.dragdrop;

/**
 * Implement this to respond to MoveMent/Swipe callbacks by {@link androidx.recyclerview.widget.ItemTouchHelper.Callback}
 *
 * @param <T> Optional object extra the Adapter can provide in {@link #onItemDismiss(T, int)} method
 */
public interface DragDropTouchInterface<T> {

    /**
     * Positions are adapter positions. Return true when the item was moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /**
     * Overload that also carries the dismissed item.
     */
    void onItemDismiss(T item, int position);
}
