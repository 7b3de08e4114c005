package asyncchat

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * One message of the async chat: its type (see MessageTypes), its id and its payload. Sent
 * envelopes are wrapped in a Message addressed to the channel; received ones are MessageType.
 *
 * The type and id read both as functions (type(), id()) and as properties (type, name): callers
 * use both forms.
 */
open class Envelope<out T>(
    @SerializedName("type") private val messageType: String?,
    private val payload: T,
    private var id: String? = null,
) {
    /** The envelope's type; null for an untyped ack. */
    fun type(): String? = messageType

    /** The type as a property (the sending manager reads it so). */
    val type: String? get() = messageType

    /** The envelope's id; an envelope made without one gets a fresh id when first asked. */
    fun id(): String = id ?: UUID.randomUUID().toString().also { id = it }

    fun payload(): T = payload

    /** The type, as the logs name the message. */
    val name: String get() = messageType ?: "ack"

    override fun toString(): String = "${javaClass.simpleName}(type=$messageType, id=$id, payload=$payload)"
}
