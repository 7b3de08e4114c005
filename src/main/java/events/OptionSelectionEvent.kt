package events

import core.BaseEvent
import core.ChatMessage

/** The client picked [option] (a quick option or a channel) offered with [statement]. */
class OptionSelectionEvent(val statement: ChatMessage, type: String, val option: Any) :
    BaseEvent(type, option, statement.scope)
