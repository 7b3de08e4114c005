package com.norledex.android.mobi.banking.integration.utilities;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;

/**
 * Alerts shared by all banking screens, and the sign off they can lead to.
 */
public interface BankingAlertManager {
    /**
     * Shows the message of one error code.
     */
    SimpleAlertFragment showSingleErrorMessage(Context context, String errorCode);

    /**
     * Shows the problems of a failed request.
     */
    void handleDefaultError(FragmentActivity activity, Problems problems);

    /**
     * Asks the user to confirm signing off; the action runs on confirmation.
     */
    SimpleAlertFragment showLogoutAlert(FragmentActivity activity, Runnable onConfirm);

    /**
     * Signs off to the welcome screen.
     */
    void performLogout();

    /**
     * Signs off to the welcome screen, which then shows the message (an error code).
     */
    void performLogout(String exitMessage);

    /**
     * Shows the service outage announced in the app configuration, in place of signing on.
     */
    void showServiceOutage(com.norledex.android.mobi.banking.modules.base.ParityActivity activity,
                           com.norledex.ebanking.models.ServiceOutage serviceOutage);
}
