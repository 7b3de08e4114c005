package chatlisteners;

import chatcallbacks.OmniChatListener;

/**
 * The native live chat's host tracking each page of the chat. The chat's pages tell their host
 * (chatcallbacks.OmniChatListener) which page shows; each is the page the host tracks: the agent
 * available page starts the chat, the unavailable page is offline hours or chat unavailable, the
 * pre-screen gives the chat's details, the end confirmation completes it, the survey is the
 * survey. A chat the live chat page sees ending is closed by the host (onCloseChat).
 */
public interface OmniChatAnalyticsListener extends OmniChatListener {
    void trackStartChat();

    void trackOfflineHours();

    void trackChatDetails();

    void trackChatComplete();

    void trackChatUnavailable();

    void trackChatSurvey();

    void onCloseChat();

    @Override
    default void onAgentAvailable() {
        trackStartChat();
    }

    @Override
    default void onOutsideBusinessHours() {
        trackOfflineHours();
    }

    @Override
    default void onAgentUnavailable() {
        trackChatUnavailable();
    }

    @Override
    default void onEndLiveChatConfirmation() {
        trackChatComplete();
    }

    @Override
    default void onChatEnded() {
        onCloseChat();
    }

    @Override
    default void onSurveyViewCreated() {
        trackChatSurvey();
    }

    @Override
    default void onPreScreenReady() {
        trackChatDetails();
    }
}
