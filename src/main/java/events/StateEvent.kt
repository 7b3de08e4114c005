package events

import com.welrolix.sdkcore.model.StatementScope
import core.BaseEvent

/**
 * A change of the chat's state ("started", "ended", "chat_window_loaded", "network_connection",
 * ...), passed under the event name "state" (its type, by which handlers and the controller route it), in a scope, with the data that goes with it (such as
 * the post-chat form an "accepted" form submission carries, its data where no other is given).
 */
open class StateEvent @JvmOverloads constructor(
    val state: String,
    scope: StatementScope? = null,
    data: Any? = null,
    val postChatForm: Any? = null,
) : BaseEvent("state", data ?: postChatForm, scope) {

    /** The state's name, as it is stored between screens. */
    val value: String get() = state
}
