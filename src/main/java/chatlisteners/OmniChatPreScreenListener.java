package chatlisteners;

import chatcallbacks.AgentAvailableListener;

/** The native live chat's host as its pre-screen and agent-available page see it: start the chat. */
public interface OmniChatPreScreenListener extends AgentAvailableListener {
}
