package entities

/**
 * What the app gives the chat bot about the client for its conversation (the bot's entities). The
 * controller passes it on to the bot's handler; nothing in the tree asks it for a value yet.
 */
interface EntitiesProvider
