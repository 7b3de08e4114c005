package responses

/** The bot service's receipt of a rating: the id the next step of the same feedback refers to. */
class FeedbackResponse {

    var prevEventId: String? = null
}
