/*
 * Observer that passes one of three live values from the summary fragment to its presenter, chosen
 * by index. Index 0 carries an AlertSubscriptionsMapping, index 1 an AlertSubscriptions, and any
 * other index a Boolean for micro mobile insights registration. When the fragment has no presenter
 * yet, the observer calls bindPresenter() instead and does not forward the emitted value itself.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptions;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

public final class ManageAlertSummaryObserver implements Observer {
    // Selects which of the fragment's observed values this observer handles.
    public final int index;
    public final ManageAlertSubscriptionsSummaryFragment fragment;

    /**
     * The index fixes the type of value this observer casts. A value of the wrong type fails the
     * cast.
     */
    public ManageAlertSummaryObserver(ManageAlertSubscriptionsSummaryFragment manageAlertSubscriptionsSummaryFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsSummaryFragment;
    }

    @Override
    public void onChanged(Object obj) {
        int action = this.index;
        ManageAlertSubscriptionsSummaryFragment manageAlertSubscriptionsSummaryFragment = this.fragment;
        switch (action) {
            case 0:
                AlertSubscriptionsMapping alertSubscriptionsMapping = (AlertSubscriptionsMapping) obj;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter = manageAlertSubscriptionsSummaryFragment.presenter;
                // With a presenter, only the mapping is updated. Without one, the presenter is
                // bound rather than updated, so the first emission starts binding.
                if (manageAlertSubscriptionsSummaryPresenter != null) {
                    manageAlertSubscriptionsSummaryPresenter.setAlertSubscriptionsMapping(alertSubscriptionsMapping);
                    return;
                } else {
                    manageAlertSubscriptionsSummaryFragment.bindPresenter();
                    return;
                }
            case 1:
                AlertSubscriptions alertSubscriptions = (AlertSubscriptions) obj;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter2 = manageAlertSubscriptionsSummaryFragment.presenter;
                // The same rule applies here: update the subscriptions when a presenter exists,
                // otherwise bind one.
                if (manageAlertSubscriptionsSummaryPresenter2 != null) {
                    manageAlertSubscriptionsSummaryPresenter2.setAlertSubscriptions(alertSubscriptions);
                    return;
                } else {
                    manageAlertSubscriptionsSummaryFragment.bindPresenter();
                    return;
                }
            default:
                // The Boolean may be null and is passed on unchanged.
                Boolean bool = (Boolean) obj;
                ManageAlertSubscriptionsSummaryPresenter manageAlertSubscriptionsSummaryPresenter3 = manageAlertSubscriptionsSummaryFragment.presenter;
                // The registration flag goes to an existing presenter. If there is none,
                // bindPresenter() runs instead.
                if (manageAlertSubscriptionsSummaryPresenter3 != null) {
                    manageAlertSubscriptionsSummaryPresenter3.setRegisteredForMicroMobileInsights(bool);
                    return;
                } else {
                    manageAlertSubscriptionsSummaryFragment.bindPresenter();
                    return;
                }
        }
    }
}
