package requests

import model.BotRequest
import model.StatementResponse

/**
 * The client's rating of an answer ("positive" or "negative", with a reason or text for a negative
 * one), sent to the bot service's feedback path.
 */
class FeedbackRequest(
    val statementId: Long,
    val feedbackType: String,
    val statement: StatementResponse
) : BotRequest("api/feedback/v1/feedback") {

    init {
        params?.put("statementId", statementId)
        params?.put("feedbackType", feedbackType)
    }
}
