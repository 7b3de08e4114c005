/*
 * Collects the landing's message centre events. Each event either opens the message centre at once
 * or first shows a dialog with the count of new messages, and both paths end in the activity's
 * startMessageCenter.
 */
package com.norledex.app.home

import com.norledex.app.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.home.ui.MessageCentreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the landing's message centre events into screens: a dialog announcing new messages, whose
 * first button opens the message centre, and the message centre itself.
 */
class MessageCentreDialogHelper(
    private val activity: LandingActivity,
) : FlowCollector<MessageCentreViewModel.MessageCentreEvents> {

    override suspend fun emit(value: MessageCentreViewModel.MessageCentreEvents) {
        when (value) {
            is MessageCentreViewModel.MessageCentreEvents.NewMessagesEvent -> showNewMessages(value.newMessageCount)
            MessageCentreViewModel.MessageCentreEvents.OpenMessageCentreEvent -> activity.startMessageCenter()
        }
    }

    private fun showNewMessages(count: Int) {
        // The dialog isn't shown while the activity is finishing or its fragment state is already
        // saved. The event is dropped here, not queued for later.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
        val alert = AlertFragmentFactory.Builder()
            .addTitle(R.string.home_message_centre_dialog_title)
            .addMessage(activity.getString(R.string.home_message_centre_new_messages, count))
            .addButton(R.id.right_button, R.string.home_message_centre_dialog_view, 0)
            .addButton(R.id.left_button, R.string.home_message_centre_dialog_later, 0)
            .create()
        // Only the right button goes on to the message centre; the left one just closes the
        // dialog.
        alert.setClickListener(R.id.right_button) {
            alert.dismiss()
            activity.startMessageCenter()
        }
        alert.setClickListener(R.id.left_button) { alert.dismiss() }
        alert.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "message_centre_new_messages"
    }
}
