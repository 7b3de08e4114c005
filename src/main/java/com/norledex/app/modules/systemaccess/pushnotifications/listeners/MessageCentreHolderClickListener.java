/*
 * Routes each user action from the message centre feed to the hosting activity: taps, long
 * presses, swipe dismissals, action mode events, and paging or refresh requests all become calls
 * on the activity's MessageCentreInteractionListener. It keeps no state of its own beyond that
 * reference.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.app.Activity;
import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreActionModeCallback;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.controllers.dragdrop.DragDropTouchInterface;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemLongClickListener;

public class MessageCentreHolderClickListener implements OnViewHolderItemClickListener, OnViewHolderItemLongClickListener,
        DragDropTouchInterface<Alert>, MessageCentreActionModeCallback.Listener
{
    public final MessageCentreInteractionListener interactionListener;

    public MessageCentreHolderClickListener(Activity activity)
    {
        // The activity must implement MessageCentreInteractionListener, otherwise this cast throws
        // a ClassCastException when the listener is created.
        interactionListener = (MessageCentreInteractionListener) activity;
    }

    public void loadMoreAlertFeeds()
    {
        interactionListener.loadMoreMessageCentreFeeds();
    }

    public void forceRefreshAlertFeed(boolean isForceRefresh)
    {
        interactionListener.forceRefreshMessageCentreFeed(isForceRefresh);
    }

    public void onEmptyViewEnabled()
    {
        interactionListener.onEmptyViewEnabled();
    }

    @Override
    public void onViewHolderItemLongClick(BaseViewHolderV2 holder, View view)
    {
        // The holder's item is cast to Alert, so this listener only suits holders bound to Alert
        // items.
        Alert item = (Alert) holder.getItem();
        interactionListener.onMessageLongClicked(item);
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view)
    {
        // Dispatch goes by the clicked view's id: the expanded close frame or button, the empty
        // view's button, and anything else, which counts as a tap on the message itself.
        if (view.getId()==R.id.alerts_sub_expanded_close_frame || view.getId() == R.id.alerts_sub_expanded_close_button)
        {
            interactionListener.onMessageFrontImageClicked((Alert) holder.getItem());
        }
        else if(view.getId()==R.id.emptyButton)
        {
            interactionListener.onEmptyViewActionLinkClicked();
        }
        else
        {
            interactionListener.onMessageClicked((Alert) holder.getItem());
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition)
    {
        // Reports every drag move as not handled.
        return false;
    }

    @Override
    public void onItemDismiss(int position)
    {
        //Not used
    }

    @Override
    public void onItemDismiss(Alert item, int position)
    {
        // A swiped message is not removed here; the activity first checks whether it may be
        // deleted.
        interactionListener.checkDeletePermission(item);
    }

    @Override
    public void initActionMode()
    {
        interactionListener.initActionMode();
    }

    @Override
    public void onActionModeDestroy()
    {
        interactionListener.onActionModeDestroy();
    }

    @Override
    public void actionDeleteActivities()
    {
        interactionListener.actionDeleteActivities();
    }
}
