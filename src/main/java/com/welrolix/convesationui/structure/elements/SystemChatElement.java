/*
 * Local chat element fixed to type 4 for system messages, wrapping a plain ChatMessage built from
 * text, scope and timestamp.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import core.ChatMessage;

public class SystemChatElement extends LocalChatElement {

    public SystemChatElement() {
        super(4);
    }

    public SystemChatElement(long l, @NotNull String str, @NotNull StatementScope statementScope) {
        this(new ChatMessage(str, l, statementScope));
    }

    public SystemChatElement(@NotNull String str, @NotNull StatementScope statementScope, long l) {
        this(new ChatMessage(str, l, statementScope));
    }

    public SystemChatElement(@NotNull ChatMessage statement) {
        // Calls the masked LocalChatElement constructor with mask 4, so the status defaults to -1
        // while the type stays 4.
        super(4, statement, 0, 4, null);
    }

    public SystemChatElement(String string, StatementScope statementScope, long l, int n, DefaultConstructorMarker marker) {
        // Bit 4 of the mask stamps the current time as the timestamp.
        this(string, statementScope, (n & 4) != 0 ? System.currentTimeMillis() : l);
    }

}
