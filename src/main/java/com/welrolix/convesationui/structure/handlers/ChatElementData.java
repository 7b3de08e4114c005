/*
 * Immutable pairing of a chat message with an integer status. A null message is rejected at
 * construction, while any int status is stored as given.
 */
package com.welrolix.convesationui.structure.handlers;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChatElementData {
    @NotNull
    private final ChatMessage statement;

    public final int getStatus() {
        return this.status;
    }

    private final int status;

    @NotNull
    public final ChatMessage getStatement() {
        return this.statement;
    }

    public ChatElementData(@NotNull ChatMessage statement, int status) {
        // Throws at once on a null statement, so getStatement never returns null.
        Intrinsics.checkParameterIsNotNull(statement, "statement");
        this.statement = statement;
        this.status = status;
    }
}
