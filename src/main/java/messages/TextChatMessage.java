package messages;

import core.ChatMessage;

/** A text message of the live chat's agent, with the service's id, its time and scope. */
public class TextChatMessage extends ChatMessage {

    public TextChatMessage() {
        super();
    }
}
