package stomp

/**
 * Why a STOMP connection ended: the socket's close code, the reason as the session reads it
 * ("UserDisconnected", "EndpointDisconnected", "Error", "Unknown") and the close message.
 */
data class StompDisconnectEvent(val code: Int, val reason: String, val details: String?)
