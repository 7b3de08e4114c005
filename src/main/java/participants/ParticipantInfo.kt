package participants

/** Someone taking part in a live chat: id, name shown and role ("operator", "visitor"). */
interface ParticipantInfo {
    val id: String?
    val name: String?
    val role: String?

    /** The participant's picture, where the chat gives one. */
    val imageUrl: String? get() = null
}
