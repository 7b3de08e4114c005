package chatevents

import androidx.annotation.StringRes

/** What the chat bot's view model asks its page to show. */
sealed class ChatEvent {

    /**
     * The session parameters are known and the page's broker is ready: the conversation opens with
     * [chatParams], again from the stored state when [hasSession].
     */
    data class ChatReady(val chatParams: String, val hasSession: Boolean) : ChatEvent()

    /** The chat can't open; the message is the string resource [message]. */
    data class ShowError(@StringRes val message: Int) : ChatEvent()

    /** The chat can't open; the error's heading and text, from the bank's error messages. */
    data class ErrorDetails(val title: String, val message: String) : ChatEvent()
}
