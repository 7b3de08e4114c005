package com.welrolix.convesationui.structure.providers

import com.welrolix.convesationui.structure.components.ChatComponent

/**
 * The chat input's send control as a chat component (a send button, or a send-and-speak one): it
 * takes the send look of a SendUIConfig and tells [onStateChanged] when the input's state changes
 * (idle, send, speech, read-out).
 */
interface InputControlersHandler : ChatComponent<Unit> {

    var onStateChanged: ((InputCmpState) -> Unit)?
        get() = null
        set(value) {}

    fun setUIConfig(config: SendUIConfig)

    /** Speech recognition's results were taken into the input. */
    fun onSpeechResultsExcepted() {}

    /** A read-out of an answer ended. */
    fun onReadoutEnd() {}
}
