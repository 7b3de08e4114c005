package messages;

import com.welrolix.sdkcore.model.StatementScope;

import core.ChatMessage;

import org.jetbrains.annotations.Nullable;

/** The line that opens a new chat in the conversation (shown only, never sent). */
public class ChatStartMessage extends ChatMessage {

    public ChatStartMessage(@Nullable String text, @Nullable StatementScope scope) {
        super(text, System.currentTimeMillis(), scope);
    }
}
