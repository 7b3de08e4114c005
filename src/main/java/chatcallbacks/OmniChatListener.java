package chatcallbacks;

/**
 * The live chat host (the OmniChat activity) as its screens see it: each screen tells it what
 * happened on the screen, and the host moves the flow on (starts the chat, shows the survey,
 * closes the chat screens).
 */
public interface OmniChatListener {

    /** The agent-available screen's start button was pressed: an agent can take the chat. */
    void onAgentAvailable();

    /** Chat was tried outside the agents' business hours. */
    void onOutsideBusinessHours();

    /** No agent can take the chat (the queue is full or another reason). */
    void onAgentUnavailable();

    /** The end-of-chat confirmation screen is showing. */
    void onEndLiveChatConfirmation();

    /** The live chat ended (closed by either side, or reset while active). */
    void onChatEnded();

    /** The post-chat survey's view was created. */
    void onSurveyViewCreated();

    /** The pre-chat screen for signed-out customers is ready. */
    void onPreScreenReady();
}
