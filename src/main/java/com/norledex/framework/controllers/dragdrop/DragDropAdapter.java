/*
 * Holds the adapter's rows in an ArrayList and edits that list in place when the drag-and-drop
 * callback reports a move or a swipe. The list is kept by reference, so the caller's list,
 * getItems() and the adapter all see the same changes. A move walks the item one slot at a time
 * with adjacent swaps, which keeps the list order in line with the single notifyItemMoved that
 * follows.
 */
package com.norledex.framework.controllers.dragdrop;

import android.view.MotionEvent;
import android.view.View;

import com.norledex.framework.adapters.BaseRecyclerAdapter;
import com.norledex.framework.viewholders.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Recycler adapter whose items can be reordered by dragging and removed by swiping.
 *
 * @param <T> The class that this adapter will hold.
 */
public abstract class DragDropAdapter<T, H extends BaseViewHolder<T>> extends BaseRecyclerAdapter<T, H> implements DragDropTouchInterface<T> {

    protected ArrayList<T> mItems;

    public interface DragListener {
        void onTouchDragIcon(BaseViewHolder viewHolder, View dragIconView, MotionEvent event);
    }

    public DragDropAdapter(ArrayList<T> items) {
        mItems = items;
    }

    /**
     * Only appends to the list; no notify call is made, so rows already on screen are not updated
     * by this call alone.
     */
    public void addItem(T item) {
        mItems.add(item);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public T getItemToBind(int index) {
        return mItems.get(index);
    }

    public ArrayList<T> getItems() {
        return mItems;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Example: moving from 1 to 3 swaps (1,2) then (2,3), so the item lands at 3 and the two
        // items after it each shift up by one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mItems, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mItems, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // position must be within 0..size-1, otherwise ArrayList.remove throws before any
        // notification is sent.
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemDismiss(T item, int position) { }

    /**
     * Swaps in a new list without notifying the adapter, so rows already bound keep showing the
     * old data until something refreshes them.
     */
    public void setItems(ArrayList<T> items) {
        this.mItems = items;
    }
}
