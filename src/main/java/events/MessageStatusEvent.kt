package events

import core.BaseEvent

/**
 * A message's status changed (under the event name "statement_status"): the message's id, its
 * status (1: the service has it) and the message itself as data.
 */
class MessageStatusEvent(val messageId: String, val status: Int, data: Any?) : BaseEvent("statement_status", data)
