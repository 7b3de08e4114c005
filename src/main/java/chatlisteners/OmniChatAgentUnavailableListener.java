package chatlisteners;

/** The native live chat's host when the chat can't go on: it shows the error. */
public interface OmniChatAgentUnavailableListener {
    void showErrorDialog();
}
