package events

import core.BaseEvent
import core.ChatMessage

/**
 * A message of the live chat to show (under the event name "message", in the message's scope);
 * its postEvent runs once the message has been handled (such as telling that it was received).
 */
class ChatMessageEvent @JvmOverloads constructor(
    val message: ChatMessage,
    postEvent: (() -> Unit)? = null,
) : BaseEvent("message", message, message.scope) {

    init {
        setPostEvent(postEvent)
    }
}
