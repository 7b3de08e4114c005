/*
 * Forwards a tap on an alert category row to the manage alerts listener, identifying the row by
 * the holder's item id rather than its position.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;

public class AlertSubscriptionsCategoryListHolderClickListener implements OnViewHolderItemClickListener
{
    public final ManageAlertSubscriptionsInteractionListener interactionListener;

    public AlertSubscriptionsCategoryListHolderClickListener(ManageAlertSubscriptionsInteractionListener interactionListener)
    {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view)
    {
        // The holder's long item id is cast to int before being handed on.
        int titleId = (int) holder.getItemId();
        interactionListener.onAlertRowPressed(titleId);
    }
}
