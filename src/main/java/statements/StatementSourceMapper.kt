package statements

import model.InputSource

/** Names the source of a statement the client sent by the input it came from. */
object StatementSourceMapper {

    /**
     * Typed text (33) is the plain source "", the conversation's voice (34) "ConversationVoice",
     * the bot's autocomplete (51) "BotAutoComplete"; as UserInputEvent names them.
     */
    @JvmStatic
    fun toSource(input: InputSource): String = when {
        input.matches(33) -> ""
        input.matches(34) -> "ConversationVoice"
        input.matches(51) -> "BotAutoComplete"
        else -> ""
    }
}
