package chatcallbacks;

/**
 * The live chat host as the agent-available screen sees it: the screen's start button asks it to
 * start the chat with the agent.
 */
public interface AgentAvailableListener {

    /** The client pressed start chat: the host opens the live chat. */
    void startLiveChat();
}
