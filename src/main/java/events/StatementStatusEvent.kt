package events

import core.BaseEvent

/**
 * How sending a client's statement went (passed under the event name "statement_status"): the
 * statement's id (its time), its status (2 sent, -1 not sent: no conversation) and the statement.
 */
class StatementStatusEvent(val id: String, val status: Int, data: Any?) : BaseEvent("statement_status", data)
