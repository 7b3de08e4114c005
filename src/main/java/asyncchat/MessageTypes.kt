package asyncchat

/**
 * The types of the async chat's messages on the stomp channel, as the session sends and receives
 * them (AsyncSession, AsyncSessionFlowHandler; MessageTypeResolver pairs a response with the type
 * it answers).
 */
object MessageTypes {
    /** Sent: opens (or resumes) the chat; acked by the service with a status. */
    const val START = "start-chat"

    /** Sent: one message typed by the visitor. */
    const val MESSAGE = "message"

    /** Sent: asks for the missed history; acked, then answered with HISTORY_ACK. */
    const val HISTORY = "get-history"

    /** Received: the history that a HISTORY request asked for. */
    const val HISTORY_ACK = "history"

    /** Made by the session from a HISTORY_ACK to settle the pending HISTORY job. */
    const val HISTORY_REQUEST = "history-request"

    /** Sent by the visitor or received from the agent: the chat ends. */
    const val FINISH = "finish-chat"

    /** Received: a message written by the agent. */
    const val CHAT = "chat"

    /** Received: the service reports an error. */
    const val ERROR = "error"
}
