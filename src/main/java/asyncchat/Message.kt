package asyncchat

import com.google.gson.Gson

/**
 * A sent envelope addressed on the channel: the destination, the envelope and the id of the
 * sender (the visitor's topic). Its text on the wire is its JSON (toString); its dataFlag, the
 * envelope's id, is what the service's ack carries back.
 */
class Message<out T>(
    val destination: String?,
    val envelope: Envelope<T>,
    val senderId: String?,
) {
    fun id(): String = envelope.id()

    /** The id the ack for this message carries (MessageType.dataFlag). */
    fun dataFlag(): String = envelope.id()

    /** The body sent on the channel. */
    override fun toString(): String = Gson().toJson(
        mapOf(
            "destination" to destination,
            "senderId" to senderId,
            "type" to envelope.type(),
            "id" to envelope.id(),
            "payload" to envelope.payload(),
        )
    )
}
