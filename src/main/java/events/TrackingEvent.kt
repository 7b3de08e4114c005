package events

import com.welrolix.sdkcore.model.StatementScope
import core.BaseEvent

/**
 * A tracking notice from the live chat, passed under the event name "operator" (its type, by
 * which handlers and the controller route it): what happened ("operator_changed",
 * "operator_typing": its eventName, what the controller notifies) with its data (the operator, whether
 * they type).
 */
class TrackingEvent @JvmOverloads constructor(
    val eventName: String,
    scope: StatementScope? = null,
    data: Any? = null,
) : BaseEvent("operator", data, scope)
