/*
 * Shows push-provisioning alerts for a given activity. Three errors go through ErrorAlertFactory
 * by code. Two messages are read from string resources into a single-button dialog, and the
 * both-cards-added alert uses its own tag and button listener. Before it shows a new dialog, the
 * single-button dialog first asks AlertFragmentFactory to dismiss any previous one tagged
 * "dialog_error".
 */
package com.norledex.googlepushpay.tools

import androidx.fragment.app.FragmentActivity

import app.callbacks.AlertButtonListener
import app.callbacks.CardsAddedButtonListener

import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.googlepushpay.GooglePushPayResources

class GooglePayViewProvider {
    fun showGooglePushProvisionDefaultError(context: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(context, "0001")
    }

    fun showGooglePushProvisioningUnableToAddCard(context: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(context, "6051")
    }

    fun showGooglePushProvisioningDeviceNotCompatible(context: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(context, "6055")
    }

    fun showGooglePushProvisioningUnableToMakeCardDefault(context: FragmentActivity) {
        val message = context.getString(GooglePushPayResources.string.google_pay_unable_to_make_default_error)
        showErrorDialog(context, message)
    }

    /**
     * Builds an untitled alert with one OK button. The same AlertButtonListener is set on both the
     * left and right buttons, so either side is handled the same way.
     */
    private fun showErrorDialog(activity: FragmentActivity, message: String) {
        val shortString = GooglePushPayResources.string.ok
        AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, "dialog_error")
        val alert = AlertFragmentFactory.Builder()
            .disableFlagDialerLinks()
            .addTitle(null)
            .addMessage(message)
            .addButton(
                GooglePushPayResources.id.positive, shortString, 0,
            )
            .create()
        val buttonListener = AlertButtonListener(alert, 0)
        alert.setLeftButtonListener(buttonListener)
        alert.setRightButtonListener(buttonListener)
        // The dismiss listener is attached only when the host activity implements DismissListener.
        // Otherwise no dismiss listener is set on the alert.
        if (activity is SimpleAlertFragment.DismissListener) {
            alert.setDismissListener(activity as SimpleAlertFragment.DismissListener)
        }
        // The alert is tagged "dialog_error" so a later alert from this method can dismiss it.
        alert.show(activity.supportFragmentManager, "dialog_error")
    }

    fun showGooglePushProvisioningConfirmedCardSetDefault(context: FragmentActivity) {
        val message = context.getString(GooglePushPayResources.string.google_pay_confirm_card_set_default_message)
        // showErrorDialog also serves this confirmation message, so it gets the same
        // "dialog_error" tag and the single OK button.
        showErrorDialog(context, message)
    }

    fun showGooglePushProvisioningBothCardsAdded(context: FragmentActivity) {
        val title = context.getString(GooglePushPayResources.string.google_pay_both_cards_added_title)
        val message = context.getString(GooglePushPayResources.string.google_pay_both_cards_added)
        val actionLabel = context.getString(GooglePushPayResources.string.google_pay_both_cards_added_button)
        // This alert is tagged "BothCardsAdded", not "dialog_error", so showErrorDialog does not
        // dismiss it. Its right button goes to CardsAddedButtonListener.
        AlertFragmentFactory.displayAlert(context, "BothCardsAdded", title, message, actionLabel)
            .setRightButtonListener(CardsAddedButtonListener(context, 0))
    }
}
