/*
 * Shows the confirmation dialogs of the autodeposit settings flow: discarding a setup, discarding
 * edits, cancelling a registration, and unregistering. The provider keeps only a weak reference to
 * the activity it was built with, so each show method does nothing once that activity is gone. The
 * first two dialogs run a callback the caller passes in. The last two report the confirmed choice
 * by casting the dialog's host activity to Listener and passing back the registration they were
 * shown with. Each dialog dismisses itself before running its callback.
 */
package com.norledex.rallaren.autodepositsettings.tools

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import java.lang.ref.WeakReference

class RallarenAutodepositSettingsViewProvider(context: FragmentActivity) {
    /**
     * Must be implemented by the activity hosting the verification dialogs. If the host does not
     * implement it, the cast yields null and a confirm click only closes the dialog.
     */
    interface Listener {
        /**
         * The registration arrives exactly as it was given to the show method, so it can be null
         * here.
         */
        fun onAlertCancelRegistration(emtAutodepositRegistration: EmtAutodepositRegistration?)
        fun onAlertUnregisterAutodeposit(emtAutodepositRegistration: EmtAutodepositRegistration?)
    }

    /**
     * Holding the activity weakly lets it be collected after it finishes; get() then returns null.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(context)

    fun showDiscardAutodepositSetupVerificationDialog(clickListener: View.OnClickListener) {
        val fragmentActivity = activityRef.get()
        // When the activity is gone, no dialog is created and clickListener is never called.
        fragmentActivity?.apply {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_title)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_button_no, 0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_button_yes, 0
                )
                .addMessage(R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_message)
                .addMessageContentDescription(
                    R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_message
                )
                .create().apply {
                    // The positive button dismisses first and then forwards the clicked view to
                    // the caller's listener. The negative button only dismisses.
                    setClickListener(R.id.positive) { view ->
                        dismiss()
                        clickListener.onClick(view)
                    }
                    setClickListener(R.id.negative) { dismiss() }
                    showsDialog = true
                    // The tag registers the dialog under this name in the activity's fragment
                    // manager.
                    show(supportFragmentManager, "tagDiscardAutodepositSetupConfirmation")
                }
        }
    }

    /**
     * action runs only from the button with id negative, after the dialog is dismissed. The button
     * with id positive just closes the dialog.
     */
    fun showDiscardAutodepositSettingsEditAutodepositDialog(action: () -> Unit) {
        val fragmentActivity = activityRef.get()
        fragmentActivity?.apply {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_title)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_button_yes,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_button_no,
                    0
                )
                .addMessage(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_message)
                .addMessageContentDescription(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_message)
                .create().apply {
                    setClickListener(R.id.positive) { dismiss() }
                    setClickListener(R.id.negative) {
                        dismiss()
                        action()
                    }
                    showsDialog = true
                    show(supportFragmentManager, "tagDiscardAutodepositSettingsEditAutodepositVerification")
                }
        }
    }

    /**
     * A MOBILE registration gets the phone message. Any other type, or a null registration, gets
     * the email message.
     */
    fun showRemoveAutodepositVerification(emtAutodepositRegistration: EmtAutodepositRegistration?) {
        val fragmentActivity = activityRef.get()
        fragmentActivity?.apply {
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_title)
                .addMessage(if (emtAutodepositRegistration?.registrationType === EmtDirectDepositRegistrationType.MOBILE) R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_message_phone else R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_message_email)
                .addButton(R.id.negative, R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_no, 0)
                .addButton(R.id.positive, R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_yes, 0)
                .setLayoutId(R.layout.fragment_verification)
                .create().apply {
                showsDialog = true
                // Wrapping the handler in DebouncedOnClickListener guards against repeated taps.
                // activity is read when the click happens, so the Listener is whichever activity
                // hosts the dialog at that moment.
                val alertListener = DebouncedOnClickListener {
                    dismiss()
                    (activity as? Listener)?.onAlertCancelRegistration(emtAutodepositRegistration)
                }
                setLeftButtonListener(alertListener)
                setRightButtonListener(alertListener)
                // "No" only closes the question.
                setClickListener(R.id.negative) { dismiss() }
                show(supportFragmentManager, "tagCancelVerification")
            }
        }
    }

    fun showUnregisterAutodepositVerification(emtAutodepositRegistration: EmtAutodepositRegistration?) {
        val fragmentActivity = activityRef.get()
        fragmentActivity?.apply {
            // Unlike the cancel dialog, the message is resolved to a String up front through the
            // activity. It uses the same choice: MOBILE gives the phone text, and anything else,
            // including null, gives the email text.
            val message: String = if (emtAutodepositRegistration?.registrationType === EmtDirectDepositRegistrationType.MOBILE) fragmentActivity.getString(
                R.string.rallaren_autodeposit_settings_popup_unregister_verification_message_phone) else fragmentActivity.getString(
                R.string.rallaren_autodeposit_settings_popup_unregister_verification_message_email)
            AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_popup_unregister_verification_title)
                .addMessage(message)
                .addButton(R.id.negative, R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_no, 0)
                .addButton(R.id.positive, R.string.rallaren_autodeposit_settings_popup_unregister_verification_button_yes, 0)
                .setLayoutId(R.layout.fragment_verification)
                .create().apply {
                    showsDialog = true

                    // On confirm, the dialog is dismissed and then onAlertUnregisterAutodeposit
                    // receives the same registration the dialog was shown with.
                    val alertListener = DebouncedOnClickListener {
                    dismiss()
                    (activity as? Listener)?.onAlertUnregisterAutodeposit(emtAutodepositRegistration)
                }
                    setRightButtonListener(alertListener)
                    setLeftButtonListener(alertListener)
                    // "No" only closes the question.
                    setClickListener(R.id.negative) { dismiss() }
                    // This tag differs from the cancel dialog's tag, so each of the two is
                    // registered under its own name in the fragment manager.
                    show(supportFragmentManager, "tagUnregisterVerification")
                }
        }
    }
}
