package com.norledex.otvc.ui.views

import android.view.View
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.otvc.R

/**
 * Asks whether this device, already registered without push notifications, should be registered
 * again to receive the verification codes by push.
 */
object OTVCConfirmationDialogHelper {

    private const val TAG = "otvcPushConfirmation"

    /**
     * Shows the question on [activity]: [onConfirm] runs for the register button and [onCancel]
     * for the other one. An earlier copy of the dialog is dismissed first.
     */
    @JvmStatic
    fun show(activity: BankingActivity, onConfirm: View.OnClickListener, onCancel: View.OnClickListener) {
        val dialog = AlertFragmentFactory.Builder()
            .addTitle(R.string.otvc_push_device_registered_title)
            .addMessage(R.string.otvc_push_device_registered_message)
            .addButton(R.id.left_button, R.string.otvc_push_device_registered_cancel, 0)
            .addButton(R.id.right_button, R.string.otvc_push_device_registered_confirm, 0)
            .create()
        dialog.setRightButtonListener(onConfirm)
        dialog.setLeftButtonListener(onCancel)
        AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, TAG)
        dialog.show(activity.supportFragmentManager, TAG)
    }
}
