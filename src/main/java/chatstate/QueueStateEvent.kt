package chatstate

import com.welrolix.sdkcore.model.StatementScope
import events.StateEvent

/** The chat waits for an agent: "in_queue" with the client's place in the queue. */
class QueueStateEvent(val queuePosition: Int?, scope: StatementScope? = null) :
    StateEvent("in_queue", scope)
