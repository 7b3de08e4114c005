package botcore

import statements.ServiceResponseListener

/** Hears a bot conversation: its answers and errors, and each time its id is set. */
interface ConversationListener : ServiceResponseListener {

    fun conversationIdUpdated(conversationId: String)
}
