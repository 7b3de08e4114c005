/*
 * Builds and shows the card-activation dialogs and decides where the user goes once activation is
 * closed. The error alert and both confirmation alerts are shown under one shared tag through the
 * activity's fragment manager. The activity is only held weakly, so a dialog can be shown only
 * while that activity is still reachable. Closing leads to the PayPro offer, the mobile wallet
 * prompt or the My Accounts screen, and the PayPro flag given to a dialog is handed to
 * CloseActivateCardClickListener along with this provider.
 */
package com.norledex.app.modules.activatecard

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.MobileWalletRegistrationAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment
import com.norledex.app.modules.activatecard.fragments.PayProOfferFragment
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import ui.clicklisteners.MultiActionClickListener
import java.lang.ref.WeakReference

class ActivateCardViewProvider(context: FragmentActivity) {
    /**
     * A weak reference lets this provider avoid keeping the activity alive, so context returns
     * null once the activity has been collected.
     */
    private val contextRef: WeakReference<FragmentActivity?>
    val context: FragmentActivity?
        get() = contextRef.get()

    private val analyticsTracking: MobileWalletRegistrationAnalyticsTracking = MobileWalletRegistrationAnalyticsTracking()
    val confirmationTag: String = "TAG_ACTIVATE_CONFIRMATION"

    init {
        contextRef = WeakReference(context)
    }

    /**
     * Formats the API error for messageCode and shows a modal alert with a single OK button. The
     * right-button listener is given this provider and the PayPro flag.
     */
    fun showActivateCardError(messageCode: String, isPayProEligible: Boolean = false) {
        val message = ErrorManager.getInstance()
                .getFormattedApiError(messageCode)
        val alertFragment = AlertFragmentFactory    .Builder()
                .addMessage(message)
                .addButton(R.id.left_button, R.string.shared_ok, 0)
                .enableFlagModal()
                .create()
        alertFragment.setRightButtonListener(CloseActivateCardClickListener(this, isPayProEligible))
        alertFragment.setShowsDialog(true)
        alertFragment.show(context!!.supportFragmentManager, confirmationTag)
    }

    fun showActivateCardConfirmation(
        messageCode: String,
        showDisclaimer: Boolean,
        isDismissibleOutside: Boolean,
        isChoosePinAvailable: Boolean,
        isPayProEligible: Boolean = false,
        choosePinListener: ActivateCardChoosePinCallBack
    ) {
        // When choose-PIN is available, the dialog uses the choose-PIN layout with three buttons.
        // Otherwise it has a single confirm button.
        if (isChoosePinAvailable) {
            val message = buildMessage(messageCode, showDisclaimer)
            val builder = AlertFragmentFactory    .Builder()
                    .addTitle(R.string.activate_card_notification_title)
                    .addMessage(message)
                    .addButton(R.id.left_button, R.string.activate_card_choose_pin, 0)
                    .addButton(
                            R.id.right_button, R.string.shared_activate,
                            0
                    )
                    .addButton(R.id.third_button, R.string.shared_cancel, 0)
                    .setLayoutId(R.layout.fragment_choose_pin_dialog)
                    .enableFlagModal()
            val choosePinAlertFragment = builder.create()
            choosePinAlertFragment.setHtml(false)
            // Each button gets its own ChoosePinClickListener over the same dialog and
            // choosePinListener, tagged 0, 1 and 2 for the left, right and third buttons.
            choosePinAlertFragment.setClickListener(
                R.id.left_button,
                ChoosePinClickListener(choosePinAlertFragment, choosePinListener, 0)
            )
            choosePinAlertFragment.setClickListener(
                R.id.right_button,
                ChoosePinClickListener(choosePinAlertFragment, choosePinListener, 1)
            )
            choosePinAlertFragment.setClickListener(
                R.id.third_button,
                ChoosePinClickListener(choosePinAlertFragment, choosePinListener, 2)
            )
            choosePinAlertFragment.setShowsDialog(true)
            // isCancelable follows isDismissibleOutside, so a false value keeps the dialog open on
            // outside taps and back presses.
            choosePinAlertFragment.isCancelable = isDismissibleOutside
            choosePinAlertFragment.show(context!!.supportFragmentManager, confirmationTag)
        }else{
            // The close listener exists only when the disclaimer is shown. Without it, the confirm
            // button's multi-action listener receives null.
            val closeListener = if (showDisclaimer) CloseActivateCardClickListener(this, isPayProEligible) else null
            val message = buildMessage(messageCode, showDisclaimer)
            val builder = AlertFragmentFactory    .Builder()
                    .addTitle(R.string.activate_card_notification_title)
                    .addMessage(message)
                    .addButton(R.id.left_button, R.string.activate_card_confirm, 0)
                    .enableFlagModal()
            val fragment = builder.create()
            fragment.setHtml(false)
            fragment.setRightButtonListener(
                MultiActionClickListener(
                    27,
                    fragment,
                    closeListener
                )
            )
            fragment.setShowsDialog(true)
            fragment.isCancelable = isDismissibleOutside
            fragment.show(context!!.supportFragmentManager, confirmationTag)
        }

    }

    /**
     * Looks up the text through getApiError rather than the formatted lookup the error dialog
     * uses. When requested, it appends the disclaimer string after a blank line.
     */
    private fun buildMessage(message: String, showDisclaimer: Boolean): String {
        var messageToDisplay = ErrorManager.getInstance().getApiError(message)
        if (showDisclaimer) {
            messageToDisplay = "$messageToDisplay\n\n${context?.getString(R.string.shared_activate_card_disclaimer)}"
        }
        return messageToDisplay
    }

    /**
     * Only the first matching branch runs. The two fragment branches swap R.id.main_content in
     * place under the tag paypro or mobilewallet, while the last branch starts a new activity
     * instead.
     */
    fun closeActivateCard(isPayProEligible:Boolean) {
        var intent: Intent? = null
        if (isPayProEligible) {
            val fragmentTransaction = context?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.setReorderingAllowed(true)
            fragmentTransaction?.replace(
                R.id.main_content,
                PayProOfferFragment::class.java, null, "paypro"
            )
            fragmentTransaction?.commit()
        } else if (BANKING.rules.creditCardAccountRules.shouldShowSetupGooglePay()) {
            val fragmentTransaction = context?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.setReorderingAllowed(true)
            fragmentTransaction?.replace(
                R.id.main_content,
                MobileWalletRegistrationFragment::class.java, null, "mobilewallet"
            )
            // The view event is tracked only when a transaction could be created, which requires
            // the activity to still be reachable.
            if (fragmentTransaction != null) {
                analyticsTracking.mobileWalletRegistrationAction("cibc:olb:mobile-wallet-prompt:view")
            }
            fragmentTransaction?.commit()
        } else {
            // This branch requires the activity to be a SidePanelActivity, and the cast throws if
            // it is another type or has been released.
            val activity = context as SidePanelActivity
            intent = activity.drawerController?.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
            activity.startActivity(intent)
        }
    }
}
