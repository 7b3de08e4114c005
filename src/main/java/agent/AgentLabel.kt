package agent

/**
 * The name the conversation gives the agent when it describes an agent's message to a screen
 * reader ("Agent said: ..."); the live chat may set the agent's own name.
 */
object AgentLabel {
    @JvmStatic
    var text: String = "Agent"
}
