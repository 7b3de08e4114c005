package events

import com.welrolix.sdkcore.model.StatementScope

/**
 * The client's place in the queue of a live chat (a state event "in_queue"): the position, and
 * whether it is the service's estimate; the queue bar's texts (the position, cancelling) and
 * whether the client may leave the queue. The native chat's callbacks read it as
 * chatstate.QueueStateEvent (an import alias) and its position as queuePosition.
 */
class QueuePositionEvent @JvmOverloads constructor(
    var position: Int,
    val estimate: Boolean,
    scope: StatementScope?,
    var cancelEnabled: Boolean = true,
) : StateEvent("in_queue", scope, position) {

    var positionText: String? = null

    /** The client's place in the queue, as the native chat's callbacks read it. */
    val queuePosition: Int? get() = position

    var cancelText: String? = null
}
