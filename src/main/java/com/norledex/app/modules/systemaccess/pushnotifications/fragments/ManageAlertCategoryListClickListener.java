/*
 * One click handler class for the category list fragment picks its action by index. Index 0 asks
 * the listener for low-balance alerts, and index 1 starts MicroMobileInsightsSettingsActivity.
 * Every other index flips the alert subscriptions master switch and reports the new state to the
 * listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Intent;
import android.view.View;

import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity;

public final class ManageAlertCategoryListClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int index;
    public final ManageAlertSubscriptionsCategoryListFragment fragment;

    public ManageAlertCategoryListClickListener(ManageAlertSubscriptionsCategoryListFragment manageAlertSubscriptionsCategoryListFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsCategoryListFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.index;
        ManageAlertSubscriptionsCategoryListFragment manageAlertSubscriptionsCategoryListFragment = this.fragment;
        switch (action) {
            case 0:
                manageAlertSubscriptionsCategoryListFragment.listener.launchLowBalanceAlerts();
                return;
            case 1:
                // The fragment's activity supplies the Intent's context, and the fragment starts
                // the activity.
                manageAlertSubscriptionsCategoryListFragment.startActivity(new Intent(manageAlertSubscriptionsCategoryListFragment.getActivity(), MicroMobileInsightsSettingsActivity.class));
                return;
            default:
                // The current state is read once and inverted for both calls. For example, checked
                // true sets the switch view to false and then calls
                // toggleAlertSubscriptionsMasterSwitch(false). The view changes before the
                // listener is told.
                boolean isChecked = manageAlertSubscriptionsCategoryListFragment.binding.alertSubscriptionsMasterSwitch.getSwitchView().isChecked();
                manageAlertSubscriptionsCategoryListFragment.binding.alertSubscriptionsMasterSwitch.getSwitchView().setChecked(!isChecked);
                manageAlertSubscriptionsCategoryListFragment.listener.toggleAlertSubscriptionsMasterSwitch(!isChecked);
                return;
        }
    }
}
