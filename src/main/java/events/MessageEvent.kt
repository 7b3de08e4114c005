package events

import com.welrolix.sdkcore.model.StatementScope
import core.BaseEvent

/** A message (a chat statement, as data) to show, passed under the event name "message". */
class MessageEvent(data: Any?, scope: StatementScope?) : BaseEvent("message", data, scope)
