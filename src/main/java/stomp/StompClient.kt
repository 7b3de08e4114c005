package stomp

/**
 * A STOMP client over a web socket, as the async chat session drives it (OkStompClient is the
 * implementation): connect, subscribe to a topic, send, unsubscribe, disconnect.
 */
interface StompClient {

    /** Opens the socket to [destination]; the CONNECTED frame must come within [timeoutSeconds]. */
    fun connect(destination: String, timeoutSeconds: Long, pair: Pair<Long, Long>?)

    fun subscribe(topic: String, id: String)

    fun unsubscribe(topic: String, id: String)

    /** Sends [body] to [destination]; [messageId], when given, goes along as the message-id header. */
    fun send(destination: String?, body: String, messageId: String?)

    /** Sends DISCONNECT and closes the socket with [code] and [reason]. */
    fun disconnect(code: Int, reason: String?)

    /** Drops the listener and the socket for good. */
    fun release()

    fun isConnected(): Boolean
}
