package events

import core.BaseEvent

/**
 * How a message or statement of the client fared (passed under the event name "statement_status"):
 * its id (the live chat's message id, the bot statement's time), its status (live chat: 1, the
 * service has it; bot: 2 sent, -1 not sent, no conversation) and the message itself as data. The
 * live chat handler's MessageStatusEvent is this event (an import alias).
 */
class StatementStatusEvent(val id: String, val status: Int, data: Any?) : BaseEvent("statement_status", data)
