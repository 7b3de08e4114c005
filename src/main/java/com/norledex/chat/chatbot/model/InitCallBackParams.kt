package com.norledex.chat.chatbot.model

/**
 * What the chat page sends when the client asks to be called back: the intent the call is about,
 * the language of the call and the flow the page wants the callback scheduler to open.
 */
data class InitCallBackParams(
    val intentId: String?,
    val locale: String?,
    val flow: String?,
)
