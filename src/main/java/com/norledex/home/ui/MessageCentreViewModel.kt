package com.norledex.home.ui

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The message centre as the landing screen uses it: the notice of new messages (once per
 * session, from the counts the session holds) and the opening of the centre. One-off actions go
 * out on [eventFlow], which the landing activity turns into dialogs and navigation.
 */
class MessageCentreViewModel : ViewModel() {

    sealed class MessageCentreEvents {
        /** The client has [newMessageCount] messages not seen yet. */
        data class NewMessagesEvent(val newMessageCount: Int) : MessageCentreEvents()

        /** Open the message centre. */
        object OpenMessageCentreEvent : MessageCentreEvents()
    }

    private val eventChannel = Channel<MessageCentreEvents>(Channel.BUFFERED)
    val eventFlow: Flow<MessageCentreEvents> = eventChannel.receiveAsFlow()

    /**
     * Announces the new messages the session's counts show, the first time in this session only.
     */
    fun checkNewMessages() {
        val session = BANKING.getSessionInfo()
        val counts = session.getFromSession(ParityActivity.KEY_MESSAGE_CENTRE_NOTIFICATION_COUNTS) as? NotificationCounts ?: return
        if (counts.newMessageCount <= 0 || session.getFromSession(KEY_NEW_MESSAGES_ANNOUNCED) == true) return
        session.addToSession(KEY_NEW_MESSAGES_ANNOUNCED, true)
        eventChannel.trySend(MessageCentreEvents.NewMessagesEvent(counts.newMessageCount))
    }

    /** The client asked for the message centre. */
    fun openMessageCentre() {
        eventChannel.trySend(MessageCentreEvents.OpenMessageCentreEvent)
    }

    companion object {
        const val KEY_NEW_MESSAGES_ANNOUNCED = "MESSAGE_CENTRE_NEW_MESSAGES_ANNOUNCED"
    }
}
