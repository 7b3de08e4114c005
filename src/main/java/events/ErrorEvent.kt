package events

import core.BaseEvent
import core.ChatError

/**
 * An error passed under the event name "error" (its type, by which handlers and the controller
 * route it: a handler's passEvent passes an event under its type): its code (the error's kind,
 * such as "chat_start_error" or "live_chat_error"), its message and a description that may be
 * filled in later, with the data that came with it.
 */
class ErrorEvent @JvmOverloads constructor(
    val code: String,
    val message: String? = null,
    data: Any? = null,
) : BaseEvent("error", data) {

    /** The error's text to show; the description of the error or the text given with it. */
    var description: String? = data as? String

    /** The error the event reports. */
    constructor(error: ChatError) : this(error.errorType, error.reason, error.data) {
        description = error.description
    }
}
