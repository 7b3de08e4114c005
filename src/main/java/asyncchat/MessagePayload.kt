package asyncchat

/**
 * The payload of a received message: the base fields and, on acks, the status the service gives
 * ("closed" rejects a start-chat ack).
 */
class MessagePayload(
    author: String? = null,
    timestamp: Long = 0L,
    text: String? = null,
    var status: String? = null,
) : BasePayload(author, timestamp, text)
