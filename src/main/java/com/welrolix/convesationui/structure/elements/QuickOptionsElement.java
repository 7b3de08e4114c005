/*
 * Chat element of type 6 holding a list of quick options and the chat message they belong to. Both
 * can be replaced through setters, and the options may be null.
 */
package com.welrolix.convesationui.structure.elements;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ChatOption;

import java.util.List;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class QuickOptionsElement extends ChatElement {
    @NotNull
    private ChatMessage statementResponse;

    @Nullable
    private List<? extends ChatOption> options;

    @Nullable
    public final List<ChatOption> getOptions() {
        // The wildcard-typed field is cast unchecked to List<ChatOption> for callers.
        return (List<ChatOption>)this.options;
    }

    @NotNull
    public final ChatMessage getStatementResponse() {
        return this.statementResponse;
    }

    public final void setOptions(@Nullable List<? extends ChatOption> list) {
        this.options = list;
    }

    public final void setStatementResponse(@NotNull ChatMessage chatMessage) {
        Intrinsics.checkNotNullParameter(chatMessage, "<set-?>");
        this.statementResponse = chatMessage;
    }

    public QuickOptionsElement(@Nullable List<? extends ChatOption> list, @NotNull ChatMessage chatMessage) {
        super(6);
        this.options = list;
        this.statementResponse = chatMessage;
    }

    public QuickOptionsElement(List list, ChatMessage chatMessage, int n, DefaultConstructorMarker marker) {
        // Bit 1 of the mask makes the options list null.
        this((n & 1) != 0 ? null : list, chatMessage);
    }
}
