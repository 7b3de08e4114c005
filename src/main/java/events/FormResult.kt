package events

import core.BaseEvent
import core.ChatError

/**
 * The outcome of a live chat form's submission: the form's kind ("PostChatForm",
 * "UnavailabilityForm") as its data, and the error where the service refused it.
 */
class FormResult @JvmOverloads constructor(data: Any?, val error: ChatError? = null) : BaseEvent("formResult", data)
