/*
 * Shows the alerts for replacing a damaged card: out-of-date address, above-rate warning, unlock
 * confirmation and verification, fee verification, final confirmation and replacement in progress.
 * Every method builds a modal alert on a custom layout and wires a click listener that receives
 * the fragment. It then shows the alert as a dialog under its own tag and calls focusAlertField.
 * No method here calls another show method, so each call shows exactly one alert.
 */
package com.norledex.app.modules.accounts;

import app.listeners3.AlertDismissClickListener;
import app.listeners3.ReplaceDamagedCardAddressClickListener;
import app.listeners3.ReplaceDamagedCardClickListener;
import app.listeners3.ReplaceDamagedCardFollowingUnlockClickListener;
import app.listeners3.ReplaceDamagedCardOptionsClickListener;
import app.listeners3.ReplaceDamagedCardUnlockClickListener;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.lang.ref.WeakReference;

public class ReplaceDamagedCardViewProvider {

    /**
     * Weak so the provider does not keep the activity alive; getContext returns null once the
     * activity is collected.
     */
    public final WeakReference activityRef;

    public ReplaceDamagedCardViewProvider(FragmentActivity context) {
        activityRef = new WeakReference(context);
    }

    public FragmentActivity getContext() {
        return (FragmentActivity) activityRef.get();
    }

    public void showReplaceDamagedCardAddressOutOfDate() {
        String messageText = getContext().getString(R.string.replace_damaged_card_out_of_date_alert_message);

        SimpleAlertFragment replaceDamagedCardAddressOutOfDate = new AlertFragmentFactory.Builder()
                .addTitle(2132020803)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.positive, R.string.pci_complete, 0)
                .addButton(R.id.negative, 2132020800, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        // A single listener instance is attached to both the left and right buttons, a pattern the
        // following methods repeat with their own listener classes.
        ReplaceDamagedCardAddressClickListener clickListener = new ReplaceDamagedCardAddressClickListener(replaceDamagedCardAddressOutOfDate);
        replaceDamagedCardAddressOutOfDate.setLeftButtonListener(clickListener);
        replaceDamagedCardAddressOutOfDate.setRightButtonListener(clickListener);

        replaceDamagedCardAddressOutOfDate.setShowsDialog(true);
        replaceDamagedCardAddressOutOfDate.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_ADDRESS_OUT_OF_DATE");

        // Focus is moved only after show, because focusAlertField needs the alert's view to exist.
        focusAlertField(replaceDamagedCardAddressOutOfDate);
    }

    public void showReplaceDamagedCardForceReissueVerification(String ratePercentage) {
        // ratePercentage is inserted unchanged into the message's format argument, so the caller
        // must pass it already formatted.
        String messageText = getContext().getString(R.string.replace_damaged_card_above_rate_message, ratePercentage);

        SimpleAlertFragment replaceDamagedCardAboveRateAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_damaged_card_above_rate_alert_title)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.positive, R.string.learn_more, 0)
                .addButton(R.id.negative, R.string.im_sure, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        ReplaceDamagedCardOptionsClickListener clickListener = new ReplaceDamagedCardOptionsClickListener(replaceDamagedCardAboveRateAlert);
        replaceDamagedCardAboveRateAlert.setLeftButtonListener(clickListener);
        replaceDamagedCardAboveRateAlert.setRightButtonListener(clickListener);

        replaceDamagedCardAboveRateAlert.setShowsDialog(true);
        replaceDamagedCardAboveRateAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_FORCE_REISSUE_VERIFICATION");
        focusAlertField(replaceDamagedCardAboveRateAlert);
    }

    public void showReplaceDamagedCardUnlockCardConfirmation() {
        SimpleAlertFragment replaceDamagedCardUnlockCardAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_damaged_card_unlock_card_alert_title)
                .enableFlagModal()
                .addMessage(R.string.replace_damaged_card_unlock_card_alert_message)
                .addButton(R.id.positive, 2132020816, 0)
                .addButton(R.id.negative, 2132020815, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        ReplaceDamagedCardFollowingUnlockClickListener clickListener = new ReplaceDamagedCardFollowingUnlockClickListener(replaceDamagedCardUnlockCardAlert);

        replaceDamagedCardUnlockCardAlert.setLeftButtonListener(clickListener);
        replaceDamagedCardUnlockCardAlert.setRightButtonListener(clickListener);

        replaceDamagedCardUnlockCardAlert.setShowsDialog(true);
        replaceDamagedCardUnlockCardAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_CONFIRMATION");
        focusAlertField(replaceDamagedCardUnlockCardAlert);
    }

    public void showReplaceDamagedCardUnlockCardVerification() {
        String messageText = getContext().getString(R.string.replace_damaged_card_unlock_card_alert_verification_message);

        SimpleAlertFragment replaceDamagedCardUnlockCardVerificationAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_damaged_card_unlock_card_alert_verification_title)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.positive, R.string.unlock_and_replace, 0)
                .addButton(R.id.negative, 2132020819, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        ReplaceDamagedCardUnlockClickListener clickListener = new ReplaceDamagedCardUnlockClickListener(replaceDamagedCardUnlockCardVerificationAlert);
        replaceDamagedCardUnlockCardVerificationAlert.setLeftButtonListener(clickListener);
        replaceDamagedCardUnlockCardVerificationAlert.setRightButtonListener(clickListener);

        replaceDamagedCardUnlockCardVerificationAlert.setShowsDialog(true);
        replaceDamagedCardUnlockCardVerificationAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_UNLOCK_CARD_VERIFICATION");
        focusAlertField(replaceDamagedCardUnlockCardVerificationAlert);
    }

    public void showReplaceDamagedCardVerification(String fee, boolean isFree, boolean isExpeditedFree) {
        // Picks the message from two flags. Free and expedited-free gives the free expedited text,
        // free alone gives the free text, and anything else gives the fee text. Example: isFree
        // false with isExpeditedFree true picks the fee message, because isExpeditedFree is only
        // checked together with isFree.
        int msgId = isFree && isExpeditedFree ? R.string.replace_damaged_card_alert_message_free_expedited_replacement :
                isFree ? R.string.replace_damaged_card_alert_message_free_replacement : R.string.replace_damaged_card_alert_message;
        // fee is supplied as the format argument for every message variant.
        String messageText = getContext().getString(msgId, fee);

        SimpleAlertFragment replaceDamagedCardVerificationAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_damaged_card_alert_title)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.positive, R.string.value_replacement, 0)
                .addButton(R.id.negative, 2132020823, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        ReplaceDamagedCardClickListener clickListener = new ReplaceDamagedCardClickListener(replaceDamagedCardVerificationAlert);
        replaceDamagedCardVerificationAlert.setLeftButtonListener(clickListener);
        replaceDamagedCardVerificationAlert.setRightButtonListener(clickListener);

        replaceDamagedCardVerificationAlert.setShowsDialog(true);
        replaceDamagedCardVerificationAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_VERIFICATION");
        focusAlertField(replaceDamagedCardVerificationAlert);
    }

    public void showReplaceDamagedCardConfirmation(String accountLast4Digits) {
        // A null is replaced by an empty string, so String formatting does not print the word
        // "null" where the digits would go.
        if (accountLast4Digits == null) {
            accountLast4Digits = "";
        }
        String messageText = getContext().getString(R.string.replace_damaged_card_confirmation_text, accountLast4Digits);

        SimpleAlertFragment replaceDamagedCardConfirmationAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_damaged_card_confirmation_title)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.positive, 2132020805, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        // The alert has only a positive button, so only the right-button listener is set: an
        // AlertDismissClickListener with value 3.
        replaceDamagedCardConfirmationAlert.setRightButtonListener(new AlertDismissClickListener(replaceDamagedCardConfirmationAlert, 3));
        replaceDamagedCardConfirmationAlert.setShowsDialog(true);
        replaceDamagedCardConfirmationAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_CONFIRMATION");
        focusAlertField(replaceDamagedCardConfirmationAlert);
    }

    public void showReplaceDamagedCardReplaceInProgress() {
        String messageText = getContext().getString(R.string.replace_damaged_card_replace_in_progress_text);

        SimpleAlertFragment replaceDamagedCardReplaceInProgressAlert = new AlertFragmentFactory.Builder()
                .addTitle(R.string.replace_own_card_warning_title)
                .enableFlagModal()
                .addMessage(messageText)
                .addButton(R.id.negative, 2132020812, 0)
                .setLayoutId(R.layout.alert_for_canada_suspected_fraud)
                .create();

        // The only button here is the negative one, paired with the left-button listener and value
        // 2.
        replaceDamagedCardReplaceInProgressAlert.setLeftButtonListener(new AlertDismissClickListener(replaceDamagedCardReplaceInProgressAlert, 2));
        replaceDamagedCardReplaceInProgressAlert.setShowsDialog(true);
        replaceDamagedCardReplaceInProgressAlert.show(getContext().getSupportFragmentManager(),
                "TAG_REPLACE_DAMAGED_CARD_REPLACE_IN_PROGRESS");
        focusAlertField(replaceDamagedCardReplaceInProgressAlert);
    }

    /**
     * Shared by every show method and must run after show. executePendingTransactions is what
     * commits the show and creates the view that getView returns.
     */
    public final void focusAlertField(SimpleAlertFragment simpleAlertFragment) {
        //We need to make sure the fragment view is ready
        getContext().getSupportFragmentManager().executePendingTransactions();
        // If the layout has no default_alert_layout view, the lookup returns null and focus stays
        // where it was.
        TextView root = simpleAlertFragment.getView().findViewById(R.id.default_alert_layout);
        if (root != null) {
            root.requestFocus();
        }
    }
}
