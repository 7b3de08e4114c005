/*
 * One click handler class serves two actions of the activation fragment, chosen by index. Index 0
 * pushes the edited subscription from the progress view model into the alert view model and asks
 * the listener to open spend categories. Every other index leaves the screen and clears the
 * deeplink purpose code. The handler reads the fragment's binding, presenter, view models and
 * listener directly, so these must be set before any click.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;

public final class ManageAlertActivationClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int index;
    public final ManageAlertSubscriptionsActivationFragment fragment;

    /**
     * Only index 0 takes the spend-category path. Any other value, such as 1 or -1, takes the
     * leave-screen path.
     */
    public ManageAlertActivationClickListener(ManageAlertSubscriptionsActivationFragment manageAlertSubscriptionsActivationFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsActivationFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.index;
        ManageAlertSubscriptionsActivationFragment manageAlertSubscriptionsActivationFragment = this.fragment;
        switch (action) {
            case 0:
                Utils.hideKeyboard(view);
                // The currency component is optional in the binding, so focus is cleared only when
                // it exists.
                if (manageAlertSubscriptionsActivationFragment.binding.currencyComponent != null) {
                    manageAlertSubscriptionsActivationFragment.binding.currencyComponent.getCurrencyTextView().clearFocus();
                }
                // The status becomes active only when the presenter reports the alert as
                // activated. Otherwise the subscription keeps whatever status it already had.
                if (manageAlertSubscriptionsActivationFragment.presenter.isAlertActivated()) {
                    manageAlertSubscriptionsActivationFragment.progressViewModel.getAlertSubscription().setStatus(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus());
                }
                // The subscription is handed to alertViewModel before the listener is told to
                // navigate, so the hand-off has already happened when
                // onManageSpendCategoriesClicked runs.
                manageAlertSubscriptionsActivationFragment.alertViewModel.setAlertSubscription(manageAlertSubscriptionsActivationFragment.progressViewModel.getAlertSubscription());
                manageAlertSubscriptionsActivationFragment.listener.onManageSpendCategoriesClicked();
                return;
            default:
                // With a null or empty deeplink purpose code, the keyboard is hidden and the
                // fragment handles a back press. With any code present, the host activity is
                // finished instead.
                if (StringUtils.isEmpty(manageAlertSubscriptionsActivationFragment.categoryListViewModel.getDeeplinkAlertPurposeCode())) {
                    Utils.hideKeyboard(view);
                    manageAlertSubscriptionsActivationFragment.onSystemBackKeyPressed();
                } else {
                    manageAlertSubscriptionsActivationFragment.getActivity().finish();
                }
                // The code is cleared in both branches, so a later click or visit no longer sees
                // the deeplink.
                manageAlertSubscriptionsActivationFragment.categoryListViewModel.setDeeplinkAlertPurposeCode(null);
                return;
        }
    }
}
