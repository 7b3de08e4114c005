package chatlisteners;

import androidx.annotation.Nullable;

/** The native live chat's host as the chat sees its agents: another agent took the chat over. */
public interface OmniChatAgentAvailableListener {
    void onAgentTransferred(@Nullable String agentName);
}
