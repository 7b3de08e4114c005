package com.norledex.chat.chatbot.fragment

/** The outcome of a request the chat page made of the app, such as following a link. */
sealed class ResultResponse<out T> {
    data class Success<out T>(val value: T) : ResultResponse<T>()
    data class Failure(val reason: String) : ResultResponse<Nothing>()
}

/** Called once with the outcome of a link the chat page asked the app to open. */
typealias SimpleCallback = (ResultResponse<String>) -> Unit
