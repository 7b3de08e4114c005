package chat;

import com.welrolix.sdkcore.model.StatementScope;

import core.ChatMessage;

import org.jetbrains.annotations.Nullable;

/** A line the chat itself says (an agent joined, the chat ended...), not the client nor the agent. */
public class SystemStatement extends ChatMessage {

    public SystemStatement(@Nullable String text, @Nullable StatementScope scope, long timestamp) {
        super(text, timestamp, scope);
    }

    public SystemStatement(@Nullable String text, @Nullable StatementScope scope) {
        this(text, scope, System.currentTimeMillis());
    }
}
