/*
 * Records chat messages in arrival order along with one traced article id. startTrace empties the
 * message list but leaves the article id alone, and getStartingStatement reads the text of the
 * first message recorded since then.
 */
package com.welrolix.convesationui.bot;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StatementTrace {

    private final ArrayList<ChatMessage> statementsFlow = new ArrayList<>();

    private long tracedArticleId;

    public final void addTrace(@NotNull ChatMessage statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        this.statementsFlow.add(statement);
    }

    public final void startTrace() {
        statementsFlow.clear();
    }

    /**
     * Same effect as setTracedArticleId.
     */
    public final void traceArticleId(long articleId) {
        this.tracedArticleId = articleId;
    }

    public final long getTracedArticleId() {
        return this.tracedArticleId;
    }

    public final void setTracedArticleId(long tracedArticleId) {
        this.tracedArticleId = tracedArticleId;
    }

    /**
     * Null when nothing has been recorded or the first entry is null; otherwise the first
     * message's text.
     */
    @Nullable
    public final String getStartingStatement() {
        String startingStatement;
        if (this.statementsFlow.size() > 0) {
            ChatMessage first = statementsFlow.get(0);
            if (first != null) {
                startingStatement = first.getText();
            } else {
                startingStatement = null;
            }
        } else {
            startingStatement = null;
        }

        return startingStatement;
    }
}
