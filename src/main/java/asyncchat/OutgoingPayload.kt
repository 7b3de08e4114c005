package asyncchat

/**
 * The payload of a message the visitor sends: the base fields and the session's configuration
 * values that go along with every message.
 */
class OutgoingPayload(
    author: String? = null,
    timestamp: Long = 0L,
    text: String? = null,
    val config: Map<String, String>? = null,
) : BasePayload(author, timestamp, text)
