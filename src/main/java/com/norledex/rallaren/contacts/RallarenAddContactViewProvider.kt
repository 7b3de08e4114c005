/*
 * Shows a two-button confirmation dialog under a fixed fragment tag before a field is dropped from
 * the add contact form. Both buttons close the dialog, and only the positive one runs the caller's
 * action.
 */
package com.norledex.rallaren.contacts

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R

/** The dialogs of the add contact form. */
class RallarenAddContactViewProvider {

    /**
     * Asks before a filled field (email, phone number, bank account details) is removed from the
     * form; [onConfirm] runs when the client confirms the removal.
     */
    fun showDiscardContactFieldConfirmation(activity: FragmentActivity, onConfirm: View.OnClickListener) {
        // The buttons get the ids R.id.negative and R.id.positive, and the listener below tells
        // them apart by these ids.
        val dialog = AlertFragmentFactory.Builder()
            .addTitle(R.string.rallaren_add_contact_discard_field_confirmation_title)
            .addButton(R.id.negative, R.string.rallaren_add_contact_discard_field_confirmation_negative, 0)
            .addButton(R.id.positive, R.string.rallaren_add_contact_discard_field_confirmation_positive, 0)
            .addMessage(R.string.rallaren_add_contact_discard_field_confirmation_message)
            .addMessageContentDescription(R.string.rallaren_add_contact_discard_field_confirmation_message)
            .create()

        // One listener serves both buttons. It closes the dialog first, then passes the clicked
        // view to onConfirm only when that view is the positive button. dismissAllowingStateLoss
        // does not throw when the activity's state is already saved.
        DebouncedOnClickListener { view ->
            dialog.dismissAllowingStateLoss()
            if (view?.id == R.id.positive) {
                onConfirm.onClick(view)
            }
        }.apply {
            dialog.setRightButtonListener(this)
            dialog.setLeftButtonListener(this)
        }
        dialog.showsDialog = true
        // The tag lets the fragment manager find this dialog again by name.
        dialog.show(activity.supportFragmentManager, TAG_DISCARD_CONTACT_FIELD)
    }

    companion object {
        const val TAG_DISCARD_CONTACT_FIELD = "tagDiscardContactField"
    }
}
