package com.norledex.chat.chatbot.fragment

/**
 * Observes the chat bot's minimize requests for its screen: every request closes the screen (the
 * conversation is kept in the session and reopens where it was).
 */
class ChatBotCallback(private val fragment: ChatBotWebViewFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        fragment.finish()
    }
}
