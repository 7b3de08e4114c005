// Stand-in for the chat vendor SDK's statement model (the SDK's obfuscated core package is not
// served anywhere): one message of a conversation, with its text, time, scope and id.
package core;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.UUID;

public class ChatMessage {

    /** How many characters of the text getTextStart returns. */
    private static final int TEXT_START_LENGTH = 20;

    @Nullable
    private String text;

    private long timestamp;

    @Nullable
    private StatementScope scope;

    /** The statement's id: a new unique id until the chat server's id is set. */
    @NotNull
    private String sId = UUID.randomUUID().toString();

    public ChatMessage(@Nullable String text, long timestamp, @Nullable StatementScope scope) {
        this.text = text;
        this.timestamp = timestamp;
        this.scope = scope;
    }

    public ChatMessage(@Nullable String text, long timestamp) {
        this(text, timestamp, null);
    }

    public ChatMessage(@Nullable String text) {
        this(text, 0L, null);
    }

    public ChatMessage() {
        this(null, 0L, null);
    }

    /** Each set bit of mask leaves one argument out: 1 text, 2 timestamp, 4 scope. */
    public ChatMessage(String text, long timestamp, StatementScope scope, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? 0L : timestamp, (mask & 4) != 0 ? null : scope);
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public StatementScope getScope() {
        return scope;
    }

    public void setScope(@Nullable StatementScope scope) {
        this.scope = scope;
    }

    @NotNull
    public String getSId() {
        return sId;
    }

    public void setSId(@NotNull String sId) {
        this.sId = sId;
    }

    /** The beginning of the text, for logs. */
    @NotNull
    public final String getTextStart() {
        if (text == null) {
            return "";
        }
        return text.length() <= TEXT_START_LENGTH ? text : text.substring(0, TEXT_START_LENGTH) + "...";
    }

    @NotNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(sId=" + sId + ", timestamp=" + timestamp + ", scope=" + scope + ")";
    }
}
