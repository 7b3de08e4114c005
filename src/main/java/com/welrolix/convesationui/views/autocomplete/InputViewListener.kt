package com.welrolix.convesationui.views.autocomplete

import core.ChatError
import core.ErrorListener

/**
 * What the chat's input view tells its component: text to send, an upload asked for, typing
 * started/its source changed/ended (input codes: 33 typed, 34 voice, 51 autocomplete), the voice
 * input's steps, and errors.
 */
interface InputViewListener : ErrorListener {

    fun sendTriggered(text: String)

    fun uploadTriggered()

    fun inputStarted(sourceType: Int)

    fun inputSourceChanged(sourceType: Int)

    fun inputEnded()

    fun speechPreparing()

    fun speechStarted()

    fun speechEnded(isRecorded: Boolean? = null)

    override fun onError(error: ChatError)
}
