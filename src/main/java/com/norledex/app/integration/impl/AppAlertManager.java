/*
 * Adapts the banking module's alert interface to the app's factories. Most calls pass straight
 * through, while the two logout prompts turn the caller's callback (a Runnable or a
 * DialogInterface click listener) into the view click listener the factory takes.
 */
package com.norledex.app.integration.impl;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.utilities.BankingAlertManager;
import com.norledex.android.mobi.banking.main.ErrorAlertFactory;
import com.norledex.app.MainAlertFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.Problems;

/**
 * The app's alerts for the banking screens: error messages through {@link ErrorAlertFactory}, the
 * logout confirmation and the logout sequence through {@link MainAlertFactory}.
 */
public class AppAlertManager implements BankingAlertManager {

    @Override
    public SimpleAlertFragment showSingleErrorMessage(Context context, String errorCode) {
        return ErrorAlertFactory.showSingleErrorMessage(context, errorCode);
    }

    @Override
    public void handleDefaultError(FragmentActivity activity, Problems problems) {
        ErrorAlertFactory.handleDefaultError(activity, problems);
    }

    @Override
    public SimpleAlertFragment showLogoutAlert(FragmentActivity activity, Runnable onConfirm) {
        // The clicked view is ignored; the factory's click just runs onConfirm.
        return MainAlertFactory.showLogoutAlert(activity, view -> onConfirm.run());
    }

    @Override
    public SimpleAlertFragment showLogoutAlert(FragmentActivity activity, DialogInterface.OnClickListener listener,
                                               int titleId, int messageId, int leftButtonLabelId, int rightButtonLabelId) {
        // A one-element array lets the anonymous DialogInterface below reach the alert that is
        // only assigned afterwards, since Java captures only effectively final locals.
        final SimpleAlertFragment[] alert = new SimpleAlertFragment[1];
        // The alert is a fragment; the listener is handed a DialogInterface that closes it.
        DialogInterface alertInterface = new DialogInterface() {
            @Override
            public void cancel() {
                // Cancel and dismiss both only close the fragment; no separate cancel callback is
                // raised.
                alert[0].dismiss();
            }

            @Override
            public void dismiss() {
                alert[0].dismiss();
            }
        };
        // Whatever click the factory reports, the caller's listener is told BUTTON_POSITIVE,
        // together with the interface that closes this alert.
        alert[0] = MainAlertFactory.showLogoutAlert(activity,
                view -> listener.onClick(alertInterface, DialogInterface.BUTTON_POSITIVE),
                titleId, messageId, leftButtonLabelId, rightButtonLabelId, null);
        return alert[0];
    }

    @Override
    public void performLogout() {
        MainAlertFactory.performLogout();
    }

    @Override
    public void performLogout(String exitMessage) {
        // The exit message is passed to the factory's logout as given.
        MainAlertFactory.performLogout(exitMessage);
    }

    @Override
    public void showServiceOutage(com.norledex.android.mobi.banking.modules.base.ParityActivity activity,
                                  com.norledex.ebanking.models.ServiceOutage serviceOutage) {
        com.norledex.app.MainAlertFactory.showServiceOutage(activity, serviceOutage);
    }
}
