package com.norledex.android.mobi.banking.integration.utilities;

import android.content.Context;
import android.content.DialogInterface;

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
     * Asks the user to confirm signing off with the given title, message and button labels (the
     * left button only closes the alert); the listener hears the right button.
     */
    SimpleAlertFragment showLogoutAlert(FragmentActivity activity, DialogInterface.OnClickListener listener,
                                        int titleId, int messageId, int leftButtonLabelId, int rightButtonLabelId);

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
