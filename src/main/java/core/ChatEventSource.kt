package core

/**
 * Hears the chat's events by name ("state", "error", "userAction", ...): the conversation
 * fragment, the chat handlers and the controller pass their events on through it.
 */
interface ChatEventSource {
    fun handleEvent(name: String, event: BaseEvent) {}
}
