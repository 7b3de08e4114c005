package model

import com.welrolix.convesationui.bot.FeedbackEvent

/**
 * An option of the feedback flow on an answer (rate it, pick what was wrong with it, ...): the
 * answer it is about and the feedback step it starts when picked.
 */
class FeedbackChatOption(
    text: String,
    type: String,
    kind: String,
    val statement: StatementResponse,
    val event: FeedbackEvent
) : ChatOption(text, type, kind)
