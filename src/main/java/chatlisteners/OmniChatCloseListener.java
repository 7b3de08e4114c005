package chatlisteners;

/** The native live chat's host closing the chat: ending it (then the survey), or leaving it. */
public interface OmniChatCloseListener {
    void onCloseChat();

    void onChatClosed();

    void clearChatState();
}
