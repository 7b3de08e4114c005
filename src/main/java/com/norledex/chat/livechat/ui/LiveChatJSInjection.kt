package com.norledex.chat.livechat.ui

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * What the live chat screen tells its chat page. The page listens on the same message interface
 * the web pages of the app use (window.WebviewInterface.postMessage), with an origin of
 * "nativeapp" and a key naming the event.
 *
 * [chatActive]: a conversation with an agent is open (the page then asks the client to confirm
 * ending it); [trackExit]: the exit was counted by the app, so the page does not count it again.
 */
class LiveChatJSInjection(private val chatActive: Boolean, private val trackExit: Boolean) {

    /** The script telling the page that the client pressed the masthead's close button. */
    fun notifyOnExitButtonClick(): String =
        "window.WebviewInterface.postMessage(" +
            Gson().toJson(ExitButtonClick(chatActive = chatActive, trackedByApp = trackExit)) + ")"

    private data class ExitButtonClick(
        @SerializedName("origin") val origin: String = "nativeapp",
        @SerializedName("key") val key: String = "onExitButtonClick",
        @SerializedName("chatActive") val chatActive: Boolean,
        @SerializedName("trackedByApp") val trackedByApp: Boolean,
    )
}
