package stomp

/**
 * Hears a StompClient: the socket opened (onChatCreated), the STOMP session connected
 * (onConnected) or reconnected, a message on a subscribed topic, an error, the disconnection.
 */
interface StompListener {

    /** The web socket is open. */
    fun onChatCreated()

    /** The CONNECTED frame arrived. */
    fun onConnected()

    /** The CONNECTED frame arrived again after a reconnection. */
    fun onReconnected()

    fun onMessage(topic: String?, body: String)

    fun onError(reason: String, message: String)

    fun onDisconnected(response: StompDisconnectEvent)
}
