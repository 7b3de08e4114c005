package botcore

/**
 * The entities a bot conversation is opened with: named values about the client that the bot's
 * answers may use (AccountEntitiesFactory makes a new, empty set each time).
 */
class AccountEntities : LinkedHashMap<String, Any?>()
