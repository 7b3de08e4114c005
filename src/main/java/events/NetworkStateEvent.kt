package events

import com.welrolix.sdkcore.model.StatementScope

/**
 * The live chat's reach: whether the chat service can be reached, and when it can't, why (the
 * reason names the state: "Unavailable", "Unsecure", ...) with a message to show.
 */
class NetworkStateEvent @JvmOverloads constructor(
    val hasConnection: Boolean,
    reason: String?,
    scope: StatementScope? = null,
    val message: String? = null,
) : StateEvent(reason ?: "network_connection", scope, message)
