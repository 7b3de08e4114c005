/*
 * Builds and shows two-button confirmation dialogs for turning transaction alerts on or off,
 * attached to the caller's activity. Each method picks a message string by the alert type code and
 * builds a SimpleAlertFragment through the factory builder. It wires the positive button to a
 * SimpleAlertButtonClickListener and the negative button to an AlertButtonClickListener that
 * receives this provider and the type, then replaces any dialog already shown under the shared
 * tag. Every string is read from the context given to the constructor.
 */
package com.norledex.android.mobi.banking.modules.onboarding;

import app.listeners3.AlertButtonClickListener;

import android.content.Context;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.rallaren.settings.SimpleAlertButtonClickListener;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.lang.ref.WeakReference;

public class TransactionAlertOnBoardingViewProvider {

    /**
     * Used for every string lookup, while the activity that hosts the dialog is passed separately
     * on each call.
     */
    public final Context context;

    public TransactionAlertOnBoardingViewProvider(Context context) {
        this.context = context;
    }

    public interface Listener {
        void deepLinkTransactionAlerts(boolean isBackOptIn, String transactionAlertType);
    }

    public void transactionAlertOptInAlert(WeakReference<FrameworkActivity> activity, String transactionAlertType, SimpleAlertFragment.DismissListener dismissListener) {
        // The activity is held weakly, so if it has already been collected nothing is built or
        // shown and the dismiss listener is never attached.
        if (activity.get() != null) {
            SimpleAlertFragment fragmentAlert;
            // Only "35" and "36" select a message; any other type keeps this empty default as the
            // dialog message.
            String notificationTypeMessage = "";

            if ("35".equals(transactionAlertType)) {
                notificationTypeMessage = context.getString(AppResources.string.transaction_alert_opt_in_message_swpa);
            } else if ("36".equals(transactionAlertType)) {
                notificationTypeMessage = context.getString(AppResources.string.transaction_alert_opt_in_message_rtta);
            }

            fragmentAlert = new AlertFragmentFactory.Builder()
                    .addTitle(context.getResources().getString(AppResources.string.transaction_alert_opt_in_title))
                    .addButton(AppResources.id.positive, AppResources.string.transaction_alert_pop_up_primary_button, 0)
                    .addButton(AppResources.id.negative, AppResources.string.transaction_alert_pop_up_secondary_button, 0)
                    .addMessage(notificationTypeMessage)
                    .create();

            fragmentAlert.setClickListener(AppResources.id.positive, new SimpleAlertButtonClickListener(fragmentAlert, 21));

            // The negative listener gets this provider and the alert type, so its action can
            // depend on which alert is being offered; the trailing code here (5) differs from the
            // opt-out dialog's (4).
            fragmentAlert.setClickListener(AppResources.id.negative, new AlertButtonClickListener(this, fragmentAlert, transactionAlertType, 5));
            fragmentAlert.setDismissListener(dismissListener);

            // Clears any dialog previously shown under the same tag before showing this one;
            // opt-in and opt-out use the same tag, so each replaces the other.
            AlertFragmentFactory.dismissPreviousMessage(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
            fragmentAlert.show(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
        }
    }

    /**
     * Same flow as the opt-in method, but with the opt-out title and messages and the listener
     * codes 20 and 4 instead of 21 and 5.
     */
    public void transactionAlertOptOutAlert(WeakReference<FrameworkActivity> activity, String transactionAlertOptInMessage, String transactionAlertType, SimpleAlertFragment.DismissListener dismissListener) {
        if (activity.get() != null) {
            SimpleAlertFragment fragmentAlert;

            String notificationTypeMessage = "";

            if ("35".equals(transactionAlertType)) {
                notificationTypeMessage = context.getString(AppResources.string.transaction_alert_opt_out_message_swpa);
            } else if ("36".equals(transactionAlertType)) {
                // Type "36" reuses a description string here rather than a dedicated opt-out
                // message.
                notificationTypeMessage = context.getString(AppResources.string.transaction_alert_description_rtta);
            }

            fragmentAlert = new AlertFragmentFactory.Builder()
                    .addTitle(context.getResources().getString(AppResources.string.transaction_alert_opt_out_title))
                    .addButton(AppResources.id.positive, AppResources.string.transaction_alert_pop_up_primary_button, 0)
                    .addButton(AppResources.id.negative, AppResources.string.transaction_alert_pop_up_secondary_button, 0)
                    .addMessage(notificationTypeMessage)
                    .create();

            fragmentAlert.setClickListener(AppResources.id.positive, new SimpleAlertButtonClickListener(fragmentAlert, 20));

            fragmentAlert.setClickListener(AppResources.id.negative, new AlertButtonClickListener(this, fragmentAlert, transactionAlertType, 4));
            fragmentAlert.setDismissListener(dismissListener);

            AlertFragmentFactory.dismissPreviousMessage(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
            fragmentAlert.show(activity.get().getSupportFragmentManager(), "TransactionAlertOnBoardingAlert");
        }
    }
}
