package chatdata

/**
 * The data a chat handler sends with a "chat" event (the controller takes it in only while it has
 * a context).
 */
open class ChatEventData
