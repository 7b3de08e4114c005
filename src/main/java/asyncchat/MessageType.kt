package asyncchat

/**
 * A message received on the channel (read from its JSON body): an envelope with a MessagePayload,
 * the topic it came on and, on an ack, the dataFlag naming the sent message it answers.
 */
class MessageType(
    type: String?,
    payload: MessagePayload,
    id: String?,
) : Envelope<MessagePayload>(type, payload, id) {

    /** The topic it arrived on, without the "/topic/" prefix. */
    var topic: String? = null

    /** On an ack: the id of the sent message it acknowledges. */
    var dataFlag: String? = null

    /** The id a sent message is matched by: the acked message's id, else this message's own. */
    val id: String get() = dataFlag ?: id()

    override fun equals(other: Any?): Boolean =
        other is MessageType && other.type() == type() && other.id() == id() &&
            other.payload().timestamp == payload().timestamp

    override fun hashCode(): Int = (type()?.hashCode() ?: 0) * 31 + id().hashCode()
}
