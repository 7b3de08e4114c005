/*
 * Handles a tap on a spend category switch row by flipping the switch itself and reporting the
 * row's subtitle text, item id and new switch state to the listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.listeners;

import android.view.View;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2;
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.views.component.SwitchComponentView;

public class ManageAlertSubscriptionsSpendCategoryListHolderClickListener implements OnViewHolderItemClickListener
{
    public final ManageAlertSubscriptionsSpendCategoryListInteractionListener interactionListener;

    public ManageAlertSubscriptionsSpendCategoryListHolderClickListener(ManageAlertSubscriptionsSpendCategoryListInteractionListener interactionListener)
    {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onViewHolderItemClick(BaseViewHolderV2 holder, View view)
    {
        int itemId = (int) holder.getItemId();
        // The clicked view must be the switch component; any other view fails this cast.
        SwitchComponentView component = (SwitchComponentView) view;
        // Toggled before isChecked is read, so the listener receives the state after the tap.
        component.getSwitchView().toggle();

        String categoryValue = component.getSubtitle();
        boolean switchedOn = component.getSwitchView().isChecked();

        interactionListener.onSpendCategoryRowPressed(categoryValue, itemId, switchedOn);

    }
}
