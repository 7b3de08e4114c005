/*
 * Limits swiping in the message feed to one row at a time and passes a completed swipe to the
 * drag-drop listener as a dismiss. onSelectedChanged records the holder whose swipe begins, and
 * getMovementFlags refuses every other row until clearView releases it. Drawing and clearing move
 * only each row's inner alertFeedRowLayout, not the whole item view.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.MessageCentreFeedRowHolder;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.dragdrop.DragDropCallback;
import com.norledex.framework.controllers.dragdrop.DragDropTouchInterface;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;

public class MessageCentreItemSwipeTouchHelper extends DragDropCallback {

    /**
     * Kept for onSwiped; the same listener is also passed to the superclass.
     */
    public final DragDropTouchInterface dragDropListener;
    public RecyclerView.ViewHolder selectedViewHolder;

    public MessageCentreItemSwipeTouchHelper(@NonNull DragDropTouchInterface<Alert> dragDropListener) {
        super(dragDropListener);
        this.dragDropListener = dragDropListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The holder whose swipe has started becomes the only swipeable row until clearView releases
        // it.
        if (selectedViewHolder != null && viewHolder != selectedViewHolder) { // prevent more than one row swiped
            return makeMovementFlags(0, 0);
        }
        // Only rows of view type 400 can swipe, and only to the left; dragging is never enabled.
        return makeMovementFlags(0, viewHolder.getItemViewType() == 400 ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && viewHolder != null) {
            selectedViewHolder = viewHolder;
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, final @NonNull RecyclerView.ViewHolder viewHolder) {
        selectedViewHolder = null; // prevent more than one row swiped
        // Resetting the inner layout that onChildDraw moves returns the row to rest. The cast
        // requires every holder here to be a MessageCentreFeedRowHolder.
        final RelativeLayout alertFeedRowLayout = ((MessageCentreFeedRowHolder)viewHolder).alertFeedRowLayout;
        getDefaultUIUtil().clearView(alertFeedRowLayout);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final RelativeLayout alertFeedRowLayout = ((MessageCentreFeedRowHolder)viewHolder).alertFeedRowLayout;
        getDefaultUIUtil().onDraw(c, recyclerView, alertFeedRowLayout, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the row's Alert and adapter position to onItemDismiss; holders that are not
        // BaseViewHolderV2 are ignored.
        if (viewHolder instanceof BaseViewHolderV2) {
            @SuppressWarnings("unchecked")
            final Alert droppedItem = (Alert) ((BaseViewHolderV2) viewHolder).getItem();
            dragDropListener.onItemDismiss(droppedItem, viewHolder.getAdapterPosition());
        }
    }
}
