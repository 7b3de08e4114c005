/*
 * Connects ItemTouchHelper gestures to a DragDropTouchInterface. Every row may be dragged up or
 * down and swiped toward start or end, but the two booleans decide whether long-press dragging and
 * swiping are enabled at all. Both start false until their setters are called. A drag step passes
 * the source and target adapter positions to onItemMove, and a finished swipe passes the row's
 * position to onItemDismiss(int).
 */
package com.norledex.framework.controllers.dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragDropCallback extends ItemTouchHelper.Callback {

    public final DragDropTouchInterface adapter;
    public boolean longPressToDrag;
    public boolean swipeToDismiss;

    public DragDropCallback(DragDropTouchInterface adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeToDismiss;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressToDrag;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        final int sourcePosition = source.getAdapterPosition();
        final int targetPosition = target.getAdapterPosition();
        // The returned value tells ItemTouchHelper whether the move was accepted and the dragged
        // row should follow it.
        return adapter.onItemMove(sourcePosition, targetPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {
        // Only the position overload of onItemDismiss is called, and the swipe direction is
        // ignored.
        adapter.onItemDismiss(source.getAdapterPosition());
    }

    public void setIsLongPressToDrag(boolean isLongPressToDrag) {
        this.longPressToDrag = isLongPressToDrag;
    }

    public void setIsSwipeToDismiss(boolean isSwipeToDismiss) {
        this.swipeToDismiss = isSwipeToDismiss;
    }
}
