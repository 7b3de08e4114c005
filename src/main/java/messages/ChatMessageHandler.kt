package messages

/**
 * Sends the chat's tracked events on (the bot's event tracker): the first event goes out at once
 * and marks the tracker ready; while it is ready, later events wait in the pending list.
 */
interface ChatMessageHandler {

    var pending: MutableList<EventParams>?

    var ready: Boolean

    fun track(params: EventParams)

    /** The events this tracker knows by name, each switched on or off; null where it keeps none. */
    val events: MutableMap<String, TrackedEvent>? get() = null
}

/** A tracked event's switch: only an enabled event is sent. */
class TrackedEvent(var enabled: Boolean = false)
