package events

import com.welrolix.sdkcore.model.StatementScope
import core.BaseEvent

/**
 * A tracking notice from the live chat, passed under the event name "operator": what happened
 * ("operator_changed", "operator_typing"; the event's type) with its data (the operator, whether
 * they type).
 */
class TrackingEvent @JvmOverloads constructor(
    val eventName: String,
    scope: StatementScope? = null,
    data: Any? = null,
) : BaseEvent(eventName, data, scope)
