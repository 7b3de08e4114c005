package asyncchat

import com.garrilio.bold.boldchat.visitor.api.EndedReason
import participants.ParticipantInfo

/**
 * Hears an async chat session (AsyncSession.listener; the async chat UI handler implements it):
 * the chat's life (created, started, reconnected, ended), the agent's messages, the acks of the
 * visitor's messages, the operator, errors and the count of missed messages fetched.
 */
interface ChatListener {

    fun chatCreated() {}

    fun chatStarted() {}

    fun chatReconnected() {}

    fun chatEnded(endedReason: EndedReason) {}

    /** A message from the agent. */
    fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {}

    /** A message of the visitor's was acknowledged by the service. */
    fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {}

    fun operatorChanged(chatter: ParticipantInfo) {}

    fun lastReceivedIdUpdate(id: String) {}

    fun onMissedFetched(status: Int) {}

    /** [code]: negative for the session's own failures, 503 when the service can't be had. */
    fun error(code: Int, message: String?, data: Any? = null) {}
}
