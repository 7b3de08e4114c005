/*
 * Builds and shows the card lock and unlock alerts: lock confirmation, lock verification, the
 * locked-card notice, unlock success and the out-of-date address warning. Each method assembles an
 * alert through AlertFragmentFactory.Builder and attaches click listeners that receive the
 * fragment and a flow or action value. It then shows the alert as a dialog under a fixed tag on
 * the activity's support fragment manager. The activity is held only through a weak reference. Two
 * getters return the tag strings used by showUnlockConfirmation and
 * showLockedInformationalMessage.
 */
package com.norledex.app.modules.accounts;

import app.callbacks.AlertButtonListener;
import app.listeners3.AlertButtonClickListener;
import app.listeners3.LockCardClickListener;
import ui.clicklisteners.MultiActionClickListener;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.models.Account;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.tools.basic.DateUtils;

import java.lang.ref.WeakReference;
import java.util.Date;

public class LockUnlockCardViewProvider {

    /**
     * Weak so this provider does not keep the activity alive; once the activity is collected,
     * getContext returns null.
     */
    public final WeakReference activityRef;

    public LockUnlockCardViewProvider(FragmentActivity context) {
        activityRef = new WeakReference(context);
    }

    public FragmentActivity getContext() {
        return (FragmentActivity) activityRef.get();
    }

    /**
     * Must stay equal to the tag passed in showUnlockConfirmation, or a lookup by this tag finds
     * nothing.
     */
    public String getUnlockConfirmationAlertTag() {
        return "TAG_UNLOCK_CONFIRMATION";
    }

    /**
     * The same string that showLockedInformationalMessage uses both to find an earlier notice and
     * to show the new one.
     */
    public String getLockedInformativeAlertTag() {
        return "TAG_LOCKED_INFORMATIVE_ALERT";
    }

    public void showLockConfirmation(@Nullable Date dueDate, boolean isFlow2, boolean isPhoneDialerAvailable) {
        // The visible text formats the due date with the short format. The content description
        // below formats the same date with the short-month format, so the two strings differ only
        // in how the date is written.
        String message = getContext().getString(R.string.credit_card_lock_alert_message, DateUtils.formatDate(dueDate, DateUtils.getShortFormat()));
        String accessibleMessage = getContext().getString(R.string.credit_card_lock_alert_message,
                DateUtils.formatDate(dueDate, DateUtils.getShortMonthFormat()));

        // Create alert
        AlertFragmentFactory.Builder dialogFragmentBuilder = new AlertFragmentFactory.Builder()
                .addTitle(2132020753)
                .addButton(R.id.positive, 2132020751, 0)
                .addButton(R.id.contactUsButton, 2132020771, 0)
                .enableFlagModal()
                .addMessage(message)
                .addMessageContentDescription(accessibleMessage);
        // The call button is added only when dialing is possible; the other two buttons and the
        // title are always present.
        if (isPhoneDialerAvailable) {
            dialogFragmentBuilder.addButton(R.id.negative, 2132020749, 0);
        }
        dialogFragmentBuilder.setLayoutId(R.layout.dialog_fragment_lock_alert);
        SimpleAlertFragment alert = dialogFragmentBuilder.create();
        // Add button listener
        LockCardClickListener lockCardListener = new LockCardClickListener(alert, isFlow2);
        // One LockCardClickListener instance, built with the flow flag, serves both side buttons
        // and the contact-us button.
        alert.setLeftButtonListener(lockCardListener);
        alert.setRightButtonListener(lockCardListener);
        alert.setClickListener(R.id.contactUsButton, lockCardListener);
        // Show it
        alert.setShowsDialog(true);
        alert.show(getContext().getSupportFragmentManager(), "TAG_LOCK_CONFIRMATION");

        //We need to make sure the fragment view is ready
        getContext().getSupportFragmentManager().executePendingTransactions();
        // getView can be read here only because pending transactions were just executed. If the
        // layout has no default_alert_layout view, the lookup returns null and focus stays where
        // it was.
        TextView root = alert.getView().findViewById(R.id.default_alert_layout);
        if (root != null) {
            root.requestFocus();
        }
    }

    public void showLockVerification(String lockTextMessage) {
        AlertFragmentFactory.Builder builder = new AlertFragmentFactory.Builder()
                .addTitle(2132020758)
                .addButton(R.id.negative, R.string.is_this_not_fraud_button, 0)
                .addButton(R.id.positive, R.string.credit_card_lock_alert_button, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud);
        String messageString = getContext().getString(R.string.lock_card_alert_first_message);
        builder.addMessage(messageString);

        SimpleAlertFragment lockVerificationFragment = builder.create();

        // lockTextMessage is not shown in this alert; it is handed to the listener together with
        // the action value 2.
        AlertButtonClickListener lockVerificationListener = new AlertButtonClickListener(lockVerificationFragment, lockTextMessage, 2);
        lockVerificationFragment.setLeftButtonListener(lockVerificationListener);
        lockVerificationFragment.setRightButtonListener(lockVerificationListener);

        lockVerificationFragment.setShowsDialog(true);
        lockVerificationFragment.show(getContext().getSupportFragmentManager(), "TAG_LOCK_VERIFICATION");
    }

    public void showLockedInformationalMessage(@Nullable Account account, boolean phoneDialerAvailable,
                                               SimpleAlertFragment.DismissListener dismissListener) {
        // Looks for a notice already shown under the same tag, so at most one copy of it is on
        // screen.
        SimpleAlertFragment lockedAccountAlert = (SimpleAlertFragment) getContext().getSupportFragmentManager().findFragmentByTag("TAG_LOCKED_INFORMATIVE_ALERT");
        if (lockedAccountAlert != null) {
            // The dismiss listener is cleared first, so dismissing the old copy does not run the
            // old callback.
            lockedAccountAlert.setDismissListener(null);
            lockedAccountAlert.dismiss();
        }

        AlertFragmentFactory.Builder informativeAlertBuilder = new AlertFragmentFactory.Builder();
        // With an account, the notice uses the manage-card layout with a do-not-accept button, an
        // unlock button and three default button ids. Without one, it uses the simpler layout with
        // a single unlock button.
        if (account != null) {
            informativeAlertBuilder.addTitle(R.string.locked_card_alert_title)
                    .addMessage(getContext().getString(R.string.locked_card_alert_message))
                    .addButton(R.id.button_left_left_container_top, R.string.do_not_accept, 0)
                    .addButton(R.id.negative, R.string.unlock, 0)
                    .setDefaultButtonIds(new int[]{R.id.button_left_left_container_top, R.id.button_left_left_container_bottom, R.id.negative})
                    .setLayoutId(R.layout.dialog_fragment_manage_credit_card_edit);
            //Since the Bottom button has not been created yet, we add Phone Dialer Availability here after setting default button Ids
            if (phoneDialerAvailable) {
                informativeAlertBuilder.addButton(R.id.button_left_left_container_bottom, 2132020749, 0);
            }

        } else {
            informativeAlertBuilder
                    .addTitle(R.string.locked_card_alert_title)
                    .addMessage(getContext().getString(R.string.locked_card_alert_message))
                    .addButton(R.id.negative, R.string.unlock, 0)
                    .setLayoutId(R.layout.alert_for_canada_suspected_fraud);
        }
        SimpleAlertFragment informativeAlert = informativeAlertBuilder.create();

        // The same listener, built with action value 6 and the possibly null account, is attached
        // to both side buttons and to both container buttons.
        MultiActionClickListener clickListener = new MultiActionClickListener(6, informativeAlert, account);
        informativeAlert.setRightButtonListener(clickListener);
        informativeAlert.setLeftButtonListener(clickListener);
        informativeAlert.setClickListener(R.id.button_left_left_container_top, clickListener);
        informativeAlert.setClickListener(R.id.button_left_left_container_bottom, clickListener);
        if (dismissListener != null) {
            informativeAlert.setDismissListener(dismissListener);
        }

        informativeAlert.setShowsDialog(true);
        informativeAlert.show(getContext().getSupportFragmentManager(), "TAG_LOCKED_INFORMATIVE_ALERT");

    }

    public void showUnlockConfirmation(SimpleAlertFragment.DismissListener dismissListener) {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.unlock_card_success_title)
                .addMessage(R.string.unlock_card_success_message)
                .addButton(R.id.positive, 2132020771, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();
        // Only the right-button listener is set, with action value 9, matching the alert's single
        // positive button.
        AlertButtonListener successClickListener = new AlertButtonListener(alertFragment, 9);
        alertFragment.setRightButtonListener(successClickListener);
        alertFragment.setShowsDialog(true);
        if (dismissListener != null) {
            alertFragment.setDismissListener(dismissListener);
        }
        alertFragment.show(getContext().getSupportFragmentManager(), "TAG_UNLOCK_CONFIRMATION");
    }

    public void showOutOfDateAddress(boolean phoneDialerAvailable, SimpleAlertFragment.DismissListener dismissListener) {

        AlertFragmentFactory.Builder alertBuilder = new AlertFragmentFactory.Builder()
                .addTitle(2132020775)
                .addButton(R.id.negative, R.string.is_this_not_fraud_button, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud);
        // With a dialer, the standard message is used and a positive button is added. Without one,
        // the no_call_us message variant is used and only the negative button remains.
        if (phoneDialerAvailable) {
            alertBuilder.addMessage(R.string.unlock_card_address_out_of_date_alert_message)
                    .addButton(R.id.positive, 2132020772, 0);

        } else {
            alertBuilder.addMessage(R.string.unlock_card_address_out_of_date_alert_message_no_call_us);
        }
        SimpleAlertFragment alertFragment = alertBuilder.create();
        AlertButtonListener addressOutOfDateListener = new AlertButtonListener(alertFragment, 10);
        alertFragment.setLeftButtonListener(addressOutOfDateListener);
        alertFragment.setRightButtonListener(addressOutOfDateListener);
        alertFragment.setDismissListener(dismissListener);
        alertFragment.setShowsDialog(true);
        alertFragment.show(getContext().getSupportFragmentManager(), "TAG_OUT_OF_DATE_ADDRESS");
    }
}
