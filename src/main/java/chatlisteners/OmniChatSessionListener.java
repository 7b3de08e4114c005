package chatlisteners;

import androidx.annotation.Nullable;

import events.NetworkStateEvent;

/** The native live chat's host told how the chat's session stands: it ended or dropped, or timed out. */
public interface OmniChatSessionListener {
    void onSessionUpdate(@Nullable NetworkStateEvent networkStateEvent);

    void onSessionTimeout();
}
