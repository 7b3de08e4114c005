package messages;

import com.welrolix.sdkcore.model.StatementScope;

import conversation.ContentStatement;

import org.jetbrains.annotations.Nullable;

/** A message the live chat received from the other side, with its time and scope. */
public class ReceivedChatMessage extends ContentStatement {

    public ReceivedChatMessage(@Nullable String text, long timestamp, @Nullable StatementScope scope) {
        super(text, timestamp, scope);
    }
}
