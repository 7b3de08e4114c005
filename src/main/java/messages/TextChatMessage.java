package messages;

import conversation.ContentStatement;

/** A text message of the live chat's agent, with the service's id, its time and scope. */
public class TextChatMessage extends ContentStatement {

    public TextChatMessage() {
        super(null, 0L, null);
    }
}
