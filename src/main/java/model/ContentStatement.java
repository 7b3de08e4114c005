package model;

import com.welrolix.sdkcore.model.StatementScope;

import core.ChatMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * A plain text statement of the conversation (the client's message, a live agent's line), with
 * where its text came from (typed, spoken, an option chosen...).
 */
public class ContentStatement extends ChatMessage {

    @Nullable
    private String source;

    public ContentStatement(@Nullable String text, long timestamp, @Nullable StatementScope scope, @Nullable String source) {
        super(text, timestamp, scope);
        this.source = source;
    }

    public ContentStatement(@Nullable String text, long timestamp, @Nullable StatementScope scope) {
        this(text, timestamp, scope, null);
    }

    public ContentStatement(@Nullable String text, @Nullable StatementScope scope, @Nullable String source) {
        this(text, System.currentTimeMillis(), scope, source);
    }

    public ContentStatement(@Nullable String text, @Nullable StatementScope scope) {
        this(text, System.currentTimeMillis(), scope, null);
    }

    public ContentStatement(@Nullable String text) {
        this(text, System.currentTimeMillis(), StatementScope.UnknownScope, null);
    }

    /** Each set bit of mask leaves one argument out: 2 timestamp (now), 4 scope, 8 source. */
    public ContentStatement(String text, long timestamp, StatementScope scope, String source, int mask, DefaultConstructorMarker marker) {
        this(text, (mask & 2) != 0 ? System.currentTimeMillis() : timestamp,
                (mask & 4) != 0 ? StatementScope.UnknownScope : scope, (mask & 8) != 0 ? null : source);
    }

    @Nullable
    public String getSource() {
        return source;
    }

    public void setSource(@Nullable String source) {
        this.source = source;
    }
}
