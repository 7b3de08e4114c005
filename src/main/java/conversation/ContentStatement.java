package conversation;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.Nullable;

/**
 * A statement the conversation received from its other side (a live agent's or the bot's line):
 * the conversation's element factory shows it as incoming content, while the client's own
 * statements (model.ContentStatement) show as outgoing.
 */
public class ContentStatement extends model.ContentStatement {

    public ContentStatement(@Nullable String text, long timestamp, @Nullable StatementScope scope) {
        super(text, timestamp, scope);
    }
}
