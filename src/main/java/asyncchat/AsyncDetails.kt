package asyncchat

/**
 * What one async chat session needs and learns: the access key (account and environment), the
 * domain and language the configuration is fetched for, the timeouts, the stomp url, chat id and
 * branding values the configuration gives, the visitor's sender id, the last received message id
 * and the destination messages are sent to.
 */
class AsyncDetails(
    val accessKey: String,
    val domain: String = "com",
    val language: String? = null,
    val timeoutMillis: Long = 6000L,
    val destination: String? = "/app/chat",
) {
    /** The visitor's id on the channel (its topic); null until the first connection. */
    var senderId: Long? = null

    /** True to take a new sender id on the next connection. */
    var reconnect: Boolean = false

    var stompUrl: String = ""

    var chatId: String? = null

    var brandingValues: Map<String, String> = emptyMap()

    var lastReceivedId: String? = null

    /** The client's details the service gave for the chat. */
    var userDetails: UserDetails? = null

    /** Sent along with every message (OutgoingPayload.config). */
    var config: Map<String, String>? = null
}
