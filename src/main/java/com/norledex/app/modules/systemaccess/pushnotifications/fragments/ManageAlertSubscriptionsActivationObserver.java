/*
 * Routes LiveData updates into the activation fragment, using the integer kind fixed at
 * construction to decide how each value is read. Kind 0 takes a User and passes it to the contact
 * methods presenter. Kind 1 takes an array of selected spend categories and refreshes the spend
 * category row's subtitle. Every other kind takes an AlertSubscription and rebinds it without
 * losing the amount already typed. Each branch works only on the fragment's own fields, so it
 * needs whichever presenter, binding or view model that branch touches to be set first.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.views.component.SubtitleComponentView;

import java.math.BigDecimal;

public final class ManageAlertSubscriptionsActivationObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 for a user, 1 for spend categories, and any other value
     * for an alert subscription.
     */
    public final int kind;
    public final ManageAlertSubscriptionsActivationFragment fragment;

    public ManageAlertSubscriptionsActivationObserver(ManageAlertSubscriptionsActivationFragment manageAlertSubscriptionsActivationFragment, int i) {
        this.kind = i;
        this.fragment = manageAlertSubscriptionsActivationFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // User changed
                User user = (User) value;
                AlertContactMethodsPresenter contactMethodsPresenter = fragment.contactMethodsPresenter;
                // With no contact methods presenter yet, the new user is dropped and the switches
                // are left as they are.
                if (contactMethodsPresenter != null) {
                    contactMethodsPresenter.updateUser(fragment.getContext(), user);
                    // Runs after updateUser so the switches are bound from the user just passed
                    // in.
                    fragment.bindChannelSwitches();
                }
                return;
            }
            case 1: {
                // Selected spend categories changed
                AlertSubscriptionSelectedSpendCategory[] categories = (AlertSubscriptionSelectedSpendCategory[]) value;
                ManageAlertSubscriptionsActivationPresenter presenter = fragment.presenter;
                if (presenter != null) {
                    presenter.setSelectedSpendCategories(categories);
                    // Looked up on each change, and skipped if the layout has no spend categories
                    // row.
                    SubtitleComponentView spendCategoriesView = (SubtitleComponentView) fragment.getView().findViewById(R.id.alert_spend_categories_view);
                    if (spendCategoriesView != null) {
                        // The subtitle is read only after setSelectedSpendCategories, so it
                        // reflects the categories just set.
                        spendCategoriesView.setSubtitle(fragment.presenter.getManageSpendCategoriesSubtitle(fragment.getContext()));
                    }
                }
                return;
            }
            default: {
                // Alert subscription changed; keep the value already entered
                AlertSubscription subscription = (AlertSubscription) value;
                BigDecimal inputValue;
                // Each link in the chain is checked, so a missing subscription, input field or
                // value all leave inputValue null.
                if (fragment.binding.getAlertSubscription() != null && fragment.binding.getAlertSubscription().getInputField() != null
                        && fragment.binding.getAlertSubscription().getInputField().getValue() != null) {
                    inputValue = fragment.binding.getAlertSubscription().getInputField().getValue();
                } else {
                    inputValue = null;
                }
                // Binding the new subscription replaces its input field, so the earlier value is
                // written back afterwards. For example, 50.00 typed before an update is still
                // 50.00 after it.
                fragment.binding.setAlertSubscription(subscription);
                if (inputValue != null) {
                    fragment.binding.getAlertSubscription().getInputField().setValue(inputValue);
                }
                // Passes the new subscription's purpose code on to the spend category view model.
                fragment.spendCategoryViewModel.setPurposeCode(subscription.getPurposeCode());
                return;
            }
        }
    }
}
