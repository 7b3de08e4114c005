/*
 * Builds and shows the alert dialogs for the transfer, contact and reminder screens, each on the
 * host activity's support fragment manager under a fixed string tag. Every public method builds a
 * fragment through AlertFragmentFactory.Builder, attaches button handlers, then shows it. Each
 * handler dismisses the dialog first with dismissAllowingStateLoss and only then reports the
 * choice. Choices go back either through a View.OnClickListener or lambda passed by the caller, or
 * through the Listener interface, looked up on the activity at click time. If the weakly held
 * activity has been collected, every method returns without showing anything.
 */
package com.norledex.rallaren.tools

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.tools.system.SupportUtils
import java.lang.ref.WeakReference

/**
 * One provider serves one activity. Methods may be called in any order because none of them keeps
 * state between calls.
 */
class RallarenViewProvider(context: FragmentActivity) {
    // Held weakly so the provider does not keep the activity alive.
    private val activityRef = WeakReference(context)

    /**
     * Re-reads the weak reference on every access, so it can turn null between two reads once the
     * activity is gone.
     */
    private val activity: FragmentActivity?
        get() = activityRef.get()

    /**
     * These three tags serve as the fragment tag when showing and are also the value given to
     * Listener.onExitDetails. That lets the activity tell which confirmation the user left from.
     */
    val tagDiscardAddingRecipientConfirmation: String
        get() = "TAG_DISCARD_ADDING_RECIPIENT_CONFIRMATION"

    val tagCancelSendMoneyDetailsVerification: String
        get() = "TAG_CANCEL_SEND_MONEY_DETAILS_VERIFICATION"

    val tagCancelRequestMoneyDetailsVerification: String
        get() = "TAG_CANCEL_REQUEST_MONEY_DETAILS_VERIFICATION"

    /**
     * Confirms leaving the send-money details screen. Only the exit button notifies the activity,
     * through onExitDetails with tagCancelSendMoneyDetailsVerification.
     */
    fun showCancelSendMoneyDetailsVerification() {
        // apply makes the activity the receiver, so supportFragmentManager below resolves against
        // it.
        activity?.apply {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_send_money_details_cancel_verification_title)
                .addMessage(R.string.rallaren_send_money_details_cancel_verification_message)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_send_money_details_cancel_verification_button_label_back_to_send_money,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_details_cancel_verification_button_label_exit,
                    0
                )
                .setLayoutId(R.layout.fragment_verification)
                .create().also {
                    // A single listener is built for both buttons and picks the action from the
                    // clicked view's id. Every click dismisses the dialog; only R.id.positive goes
                    // on to notify.
                    DebouncedOnClickListener { view ->
                        it.dismissAllowingStateLoss()
                        // A null view or the R.id.negative button leaves the handler after the
                        // dismiss, with no callback.
                        if (view?.id == R.id.positive) {
                            (activity as? Listener)?.onExitDetails(tagCancelSendMoneyDetailsVerification)
                        }
                    }.apply {
                        // The same instance goes on both buttons, so the id check above is the
                        // only thing that tells them apart.
                        it.setLeftButtonListener(this)
                        it.setRightButtonListener(this)
                    }
                    // showsDialog = true makes show() present the fragment as a dialog window
                    // rather than as embedded content.
                    it.showsDialog = true
                    it.show(
                        supportFragmentManager,
                        tagCancelSendMoneyDetailsVerification
                    )
                }
        }
    }

    /**
     * Same flow as showCancelSendMoneyDetailsVerification, but with request-money strings. Exit
     * reports tagCancelRequestMoneyDetailsVerification.
     */
    fun showCancelRequestMoneyDetailsVerification() {
        activity?.apply {
            // The title is fetched as a string, run through SupportUtils.convertHtml and then
            // toString(), while the other dialogs pass title resource ids directly.
            AlertFragmentFactory.Builder()
                .addTitle(
                    SupportUtils.convertHtml(
                        activity?.getString(R.string.rallaren_request_money_details_cancel_verification_title)
                    ).toString()
                )
                .addMessage(R.string.rallaren_request_money_details_cancel_verification_message)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_request_money_details_cancel_verification_button_label_back_to_send_money,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_details_cancel_verification_button_label_exit,
                    0
                )
                .setLayoutId(R.layout.fragment_verification)
                .create().also {
                    DebouncedOnClickListener { view ->
                        it.dismissAllowingStateLoss()
                        // Only R.id.positive reports the exit; R.id.negative and a null view just
                        // dismiss.
                        if (view?.id == R.id.positive) {
                            (activity as? Listener)?.onExitDetails(tagCancelRequestMoneyDetailsVerification)
                        }
                    }.apply {
                        it.setLeftButtonListener(this)
                        it.setRightButtonListener(this)
                    }
                    it.showsDialog = true
                    it.show(
                        supportFragmentManager,
                        tagCancelRequestMoneyDetailsVerification
                    )
                }
        }
    }

    /**
     * The activity may optionally implement this. Dialogs reach it with a safe cast, so an
     * activity that does not implement it only gets dismissals.
     */
    interface Listener {
        /**
         * fragmentTag is one of tagDiscardAddingRecipientConfirmation,
         * tagCancelSendMoneyDetailsVerification or tagCancelRequestMoneyDetailsVerification,
         * whichever dialog was confirmed.
         */
        fun onExitDetails(fragmentTag: String)

        /**
         * Called only from the close button of showValidateExistingRelationshipWithRecipientError.
         */
        fun onCloseValidateExistingRelationshipWithRecipientError()
    }

    /**
     * Title, message and both button labels come from state, not from resources. Only the positive
     * button forwards to clickListener.
     */
    fun showOtvcPushNotRegisteredError(
        clickListener: View.OnClickListener,
        state: RallarenErrorListViewModel.OtvcErrorUiState,
    ) {
        activity?.apply {
            AlertFragmentFactory.Builder()
                .disableFlagDialerLinks()
                .addTitle(state.errorTitle)
                .addMessage(state.errorMessage)
                .addButton(
                    R.id.negative,
                    state.negativeCta,
                    0
                )
                .addButton(R.id.positive, state.positiveCta, 0)
                .setLayoutId(R.layout.fragment_simple_alert_vertical)
                .create().apply {
                    // The dismiss runs before clickListener.onClick. The caller therefore acts
                    // after the dialog has been asked to close, and receives the clicked view.
                    setClickListener(R.id.positive) { view ->
                        dismissAllowingStateLoss()
                        clickListener.onClick(view)
                    }

                    // The negative button only closes the dialog; the caller is not told.
                    setClickListener(R.id.negative) { dismissAllowingStateLoss() }

                    showsDialog = true
                    show(
                        supportFragmentManager,
                        "TAG_OTVC_PUSH_NOT_REGISTERED_ERROR"
                    )
                }
        }
    }

    /**
     * Chooses add or edit wording from launchMode, then shows a discard confirmation. Confirming
     * reports tagDiscardAddingRecipientConfirmation to the Listener.
     */
    fun showDiscardAddingRallarenContactConfirmation(launchMode: RallarenAddContactFragment.LaunchMode?) {
        // These three ids default to the add-contact strings and are overwritten only for the two
        // edit modes below.
        var titleStringId = R.string.rallaren_add_contact_discard_confirmation_title
        var positiveStringId = R.string.rallaren_add_contact_discard_confirmation_negative
        var messageStringId = R.string.rallaren_add_contact_discard_confirmation_message

        // For example, EDIT_CONTACT or TRANSACTION_HISTORY_EDIT_RESEND switches all three ids to
        // the edit strings. A null launchMode, or any other mode, keeps the add-contact strings.
        if (launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND || launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT) {
            titleStringId = R.string.rallaren_edit_contact_discard_confirmation_title
            positiveStringId = R.string.rallaren_edit_contact_discard_confirmation_negative
            messageStringId = R.string.rallaren_edit_contact_discard_confirmation_message
        }
        activity?.let {
            // positiveStringId labels the R.id.negative button. The message id is used for both
            // the visible text and its content description.
            val discardAddingRecipientConfirmationFragment = AlertFragmentFactory.Builder()
                .addTitle(titleStringId)
                .addButton(R.id.negative, positiveStringId, 0)
                .addButton(
                    R.id.positive,
                    R.string.rallaren_add_contact_discard_confirmation_positive,
                    0
                )
                .addMessage(messageStringId)
                .addMessageContentDescription(messageStringId)
                .create()

            // As in the cancel-verification dialogs, both buttons share one listener. Only
            // R.id.positive notifies the activity after the dismiss.
            DebouncedOnClickListener { view ->
                discardAddingRecipientConfirmationFragment.dismissAllowingStateLoss()
                if (view?.id == R.id.positive) {
                    (activity as? Listener)?.onExitDetails(tagDiscardAddingRecipientConfirmation)
                }
            }.apply {
                discardAddingRecipientConfirmationFragment.setRightButtonListener(this)
                discardAddingRecipientConfirmationFragment.setLeftButtonListener(this)
            }
            // The fragment is held in a local so that the listener above can dismiss it by name.
            discardAddingRecipientConfirmationFragment.showsDialog = true
            discardAddingRecipientConfirmationFragment.show(
                it.supportFragmentManager,
                tagDiscardAddingRecipientConfirmation
            )
        }
    }

    /**
     * One-button notice shown after a contact is removed. Pressing it dismisses, then forwards the
     * view to clickListener.
     */
    fun showRallarenContactDeletedSuccessConfirmation(clickListener: View.OnClickListener) {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_add_contact_contact_added_confirmation_positive,
                    0
                )
                .addMessage(R.string.rallaren_edit_contact_contact_removed_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_edit_contact_contact_removed_confirmation_message)
                .create().apply {
                    setClickListener(R.id.positive) { view ->
                        dismissAllowingStateLoss()
                        clickListener.onClick(view)
                    }
                    showsDialog = true
                    show(
                        it.supportFragmentManager,
                        "TAG_RECIPIENT_DELETED_SUCCESS_CONFIRMATION"
                    )
                }
        }
    }

    /**
     * One-button notice after a recipient edit. Unlike the deleted notice it also sets a title;
     * the button handling is the same.
     */
    fun showRallarenRecipientUpdatedSuccessConfirmation(clickListener: View.OnClickListener) {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_recipient_edit_success_title)
                .addButton(
                    R.id.positive,
                    R.string.rallaren_add_contact_contact_added_confirmation_positive,
                    0
                )
                .addMessage(R.string.rallaren_recipient_edit_success_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_recipient_edit_success_confirmation_message)
                .create().apply {
                    setClickListener(R.id.positive) { view ->
                        dismissAllowingStateLoss()
                        clickListener.onClick(view)
                    }
                    showsDialog = true
                    show(
                        it.supportFragmentManager,
                        "TAG_RECIPIENT_UPDATED_SUCCESS_CONFIRMATION"
                    )
                }
        }
    }

    /**
     * Informational only: the OK button dismisses, and no caller callback exists.
     */
    fun showRallarenRequestMoneyReminderSentConfirmation() {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_transaction_history_button_ok,
                    0
                )
                .addTitle(R.string.rallaren_transaction_history_request_money_reminder_confirmation_title)
                .addMessage(R.string.rallaren_transaction_history_request_money_reminder_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_transaction_history_request_money_reminder_confirmation_message)
                .create().apply {
                    setClickListener(R.id.positive) { dismissAllowingStateLoss() }
                    showsDialog = true
                    show(
                        it.supportFragmentManager,
                        "TAG_REQUEST_MONEY_REMINDER_SENT_CONFIRMATION"
                    )
                }
        }
    }

    /**
     * Same shape as showRallarenRequestMoneyReminderSentConfirmation, with send-reminder strings
     * and its own tag.
     */
    fun showRallarenReminderSentConfirmation() {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_transaction_history_button_ok,
                    0
                )
                .addTitle(R.string.rallaren_transaction_history_send_reminder_confirmation_title)
                .addMessage(R.string.rallaren_transaction_history_send_reminder_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_transaction_history_send_reminder_confirmation_message)
                .create().apply {
                    setClickListener(R.id.positive) { dismissAllowingStateLoss() }
                    showsDialog = true
                    show(
                        it.supportFragmentManager,
                        "TAG_SEND_MONEY_REMINDER_SENT_CONFIRMATION"
                    )
                }
        }
    }

    /**
     * Offers to turn on auto-deposit. Each button dismisses first, then calls its own listener.
     */
    fun showAutoDepositEnablePopup(
        leftButtonClickListener: View.OnClickListener,
        rightButtonClickListener: View.OnClickListener,
    ) {
        // run gives the activity as receiver and the label this@run used below.
        activity?.run {
            AlertFragmentFactory
                .Builder()
                .addTitle(R.string.rallaren_landing_autodeposit_popup_title)
                .addButton(R.id.negative, R.string.rallaren_landing_autodeposit_popup_button_negative, 0)
                .addButton(R.id.positive, R.string.rallaren_landing_autodeposit_popup_button_positive, 0)
                .addMessage(R.string.rallaren_landing_autodeposit_popup_message)
                .create().apply {
                    // The negative side is wired through setLeftButtonListener and the positive
                    // side by view id. Changing either wiring changes which caller listener a
                    // button reaches.
                    setLeftButtonListener { view ->
                        dismissAllowingStateLoss()
                        leftButtonClickListener.onClick(view)
                    }
                    setClickListener(R.id.positive) { view ->
                        dismissAllowingStateLoss()
                        rightButtonClickListener.onClick(view)
                    }
                    showsDialog = true
                    // this@run makes the activity's manager explicit, since the inner apply has
                    // the fragment as its receiver.
                    show(
                        this@run.supportFragmentManager,
                        "TAG_ENABLE_AUTO_DEPOSIT"
                    )
                }
        }
    }

    /**
     * onDismiss defaults to a no-op and runs after the dismiss when the single button is pressed.
     */
    fun showRallarenContactAddedSuccessConfirmation(onDismiss: () -> Unit = {}) {
        activity?.apply {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_add_contact_contact_added_confirmation_title)
                .addButton(
                    R.id.positive,
                    R.string.rallaren_add_contact_contact_added_confirmation_positive,
                    0
                )
                .addMessage(getString(R.string.rallaren_add_contact_contact_added_confirmation_message))
                .addMessageContentDescription(R.string.rallaren_add_contact_contact_added_confirmation_message)
                .create().apply {
                    setClickListener(R.id.positive) {
                        dismissAllowingStateLoss()
                        onDismiss()
                    }
                    // Called with the same tag as the show() below and always before it, so it
                    // runs before the new dialog is added under that tag.
                    AlertFragmentFactory.dismissPreviousMessage(
                        supportFragmentManager, "TAG_RECIPIENT_ADDED_SUCCESS_CONFIRMATION"
                    )
                    show(
                        supportFragmentManager,
                        "TAG_RECIPIENT_ADDED_SUCCESS_CONFIRMATION"
                    )
                }
        }
    }

    /**
     * Asks whether to leave the deposit (or the decline, when [isDeclined]) of an incoming
     * e-Transfer; leaving runs [clickListener], staying only closes the dialog.
     */
    fun showRallarenReceiveMoneyDetailsCancelFlow(clickListener: View.OnClickListener, isDeclined: Boolean) {
        activity?.let {
            val dialog = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_receive_money_cancel_title)
                .addMessage(
                    if (isDeclined) R.string.rallaren_receive_money_cancel_decline_message
                    else R.string.rallaren_receive_money_cancel_accept_message
                )
                .addButton(R.id.negative, R.string.rallaren_receive_money_cancel_button_stay, 0)
                .addButton(R.id.positive, R.string.rallaren_receive_money_cancel_button_leave, 0)
                .create()
            // Positive dismisses and forwards the view to clickListener. Negative only dismisses.
            dialog.apply {
                setClickListener(R.id.positive) { view ->
                    dismissAllowingStateLoss()
                    clickListener.onClick(view)
                }
                // Dismissing through the captured dialog variable reaches the same fragment as the
                // receiver inside apply.
                setClickListener(R.id.negative) { dialog.dismissAllowingStateLoss() }
                showsDialog = true
            }
            // show() runs after apply, so both handlers and showsDialog are set before the
            // fragment is added.
            dialog.show(it.supportFragmentManager, "TAG_CANCEL_RECEIVE_MONEY_DETAILS")
        }
    }

    /**
     * Confirms cancelling a stop or reclaim. The title and button labels are fixed, and only the
     * message depends on statusFlowType. Confirming forwards the view to clickListener.
     */
    fun showCancelStopReclaimConfirmationDialog(
        statusFlowType: RallarenStatusFlowType?,
        clickListener: View.OnClickListener
    ) {

        // Only STOP_RALLAREN gets the stop-transfer message. A null status and every other status
        // get the reclaim-money message.
        val message = when (statusFlowType) {
            RallarenStatusFlowType.STOP_RALLAREN -> R.string.rallaren_transaction_history_cancel_stop_transfer_confirmation_message
            else -> R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_message
        }
        activity?.let {
            val cancelStopReclaimConfirmationDialogFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_title)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_button_no,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_button_yes,
                    0
                )
                .addMessage(message)
                .create()

            // The positive button dismisses and forwards to clickListener; the negative button
            // only dismisses.
            cancelStopReclaimConfirmationDialogFragment.apply {
                setClickListener(R.id.positive) { view ->
                    dismissAllowingStateLoss()
                    clickListener.onClick(view)
                }
                setClickListener(R.id.negative) {
                    cancelStopReclaimConfirmationDialogFragment.dismissAllowingStateLoss()
                }
                showsDialog = true
            }
            // This tag is the same string used by showAutoDepositEnablePopup.
            cancelStopReclaimConfirmationDialogFragment.show(
                it.supportFragmentManager, "TAG_ENABLE_AUTO_DEPOSIT"
            )
        }
    }

    /**
     * Single close button. Pressing it dismisses and then calls
     * onCloseValidateExistingRelationshipWithRecipientError on the activity, when the activity
     * implements Listener.
     */
    fun showValidateExistingRelationshipWithRecipientError() {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_title)
                .addMessage(R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_message)
                .addButton(
                    R.id.positive,
                    R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_button_label_close,
                    0
                )
                .setLayoutId(R.layout.fragment_verification)
                .create().apply {
                    // The lambda ignores the clicked view because there is only one button.
                    DebouncedOnClickListener {
                        dismissAllowingStateLoss()
                        (activity as? Listener)?.onCloseValidateExistingRelationshipWithRecipientError()
                    }.also { listener ->
                        setRightButtonListener(listener)
                    }
                    showsDialog = true
                    show(
                        it.supportFragmentManager,
                        "TAG_VALIDATE_EXISTING_RELATIONSHIP_WITH_RECIPIENT_ERROR"
                    )
                }
        }
    }

    /**
     * Asks before deleting a contact. The R.id.negative button dismisses and then forwards the
     * view to clickListener. The R.id.positive button only dismisses.
     */
    fun showRallarenDeleteContactConfirmation(clickListener: View.OnClickListener) {
        activity?.let {
            AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_delete_contact_verification_positive,
                    0
                )
                .addButton(
                    R.id.negative,
                    R.string.rallaren_delete_contact_verification_negative,
                    0
                )
                .addMessage(R.string.rallaren_delete_contact_verification_message)
                .addMessageContentDescription(R.string.rallaren_delete_contact_verification_message)
                .create().apply {
                    setClickListener(R.id.negative) { view ->
                        dismissAllowingStateLoss()
                        clickListener.onClick(view)
                    }
                    setClickListener(R.id.positive) { dismissAllowingStateLoss() }
                    showsDialog = true
                    // This tag string is also used by
                    // showRallarenContactDeletedSuccessConfirmation.
                    show(
                        it.supportFragmentManager,
                        "TAG_RECIPIENT_DELETED_SUCCESS_CONFIRMATION"
                    )
                }
        }
    }
}
