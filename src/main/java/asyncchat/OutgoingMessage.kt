package asyncchat

/**
 * An envelope the visitor sends: its type (MessageTypes), its text and its payload; [id] null
 * gives it a fresh id.
 */
class OutgoingMessage(
    type: String?,
    val text: String,
    payload: OutgoingPayload,
    id: String?,
) : Envelope<OutgoingPayload>(type, payload, id)
