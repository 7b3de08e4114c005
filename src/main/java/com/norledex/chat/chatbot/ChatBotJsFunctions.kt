package com.norledex.chat.chatbot

import com.google.gson.Gson
import com.norledex.ebanking.api.ApiProfile

/**
 * The scripts the app runs in the chat page (its "broker" object), and where the page is.
 */
class ChatBotJsFunctions {

    private val gson = Gson()

    /** The host the chat page is served from: the mobile web site of the API profile. */
    fun getUrl(): String = ApiProfile.getInstance().mobileWebBaseUrl

    /** Opens the conversation with the session parameters (JSON). */
    fun showChat(params: String): String = "javascript:broker.showChat($params)"

    /** Opens the conversation again from the state the page stored before. */
    fun reInitChat(params: String): String = "javascript:broker.reInitChat($params)"

    /** Clears the conversation in the page. */
    fun resetChat(): String = "javascript:broker.resetChat()"

    /** Ends the conversation in the page before the screen closes. */
    fun closeChatBot(): String = "javascript:broker.closeChat()"

    /** Shows an error in the page (a title and a message). */
    fun showError(title: String?, message: String): String =
        "javascript:broker.showError(${gson.toJson(mapOf("title" to title, "message" to message))})"

    /** Tells the page how the callback scheduler ended (the status the scheduler returned). */
    fun callBackStatus(status: String): String = "javascript:broker.callBackStatus(${gson.toJson(status)})"
}
