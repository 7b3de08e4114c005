/*
 * Outgoing content element built from text, scope, timestamp, status and type. Every overload
 * funnels into the (type, statement, status) constructor, which wraps the text in a
 * ContentStatement. Constructors taking a mask and a DefaultConstructorMarker fill in defaults for
 * each set bit: scope UnknownScope, timestamp of the current time, status -1 and type 1.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import model.ContentStatement;

import core.ChatMessage;

import org.jetbrains.annotations.NotNull;

public class LocalChatElement extends ContentChatElement implements OutgoingElementModel {
    public LocalChatElement() {
        super(1);
    }

    public LocalChatElement(int type) {
        super(type);
    }

    public LocalChatElement(@NotNull String str) {
        // Mask 30 sets bits 2, 4, 8 and 16. That gives scope UnknownScope, the current time,
        // status -1 and type 1.
        this(str, null, 0L, 0, 0, 30, null);
    }

    public LocalChatElement(@NotNull String str, @NotNull StatementScope statementScope) {
        // Mask 28 keeps the given scope and defaults the timestamp, the status and the type.
        this(str, statementScope, 0L, 0, 0, 28, null);
    }

    public LocalChatElement(long j, @NotNull String str, @NotNull StatementScope statementScope) {
        this(j, str, statementScope, 0, 0, 24, null);
    }

    public LocalChatElement(long j, @NotNull String str, @NotNull StatementScope statementScope, int n) {
        this(j, str, statementScope, n, 0, 16, null);
    }

    public LocalChatElement(int type, @NotNull ChatMessage statement, int status) {
        super(type, statement, status);
    }

    public LocalChatElement(long j, String str, StatementScope statementScope, int n, int n2, int n3, DefaultConstructorMarker marker) {
        // Bit 8 makes status -1 and bit 16 makes type 1. Example: mask 24 from the three-argument
        // overload gives status -1 and type 1.
        this(j, str, statementScope, (n3 & 8) != 0 ? -1 : n, (n3 & 16) != 0 ? 1 : n2);
    }

    public LocalChatElement(long timestamp, @NotNull String str, @NotNull StatementScope statementScope, int status, int type) {
        // The ContentStatement is created with mask 8, so its fourth argument takes its own
        // default.
        this(type, new ContentStatement(str, timestamp, statementScope, null, 8, null), status);
    }

    /**
     * Bit 2 makes scope UnknownScope, bit 4 stamps the current time, bit 8 makes status -1 and bit
     * 16 makes type 1.
     */
    public LocalChatElement(String str, StatementScope statementScope, long j, int n, int n2, int n3, DefaultConstructorMarker marker) {
        this(str, (n3 & 2) != 0 ? StatementScope.UnknownScope : statementScope, (n3 & 4) != 0 ? System.currentTimeMillis() : j,
                (n3 & 8) != 0 ? -1 : n, (n3 & 16) != 0 ? 1 : n2);
    }

    public LocalChatElement(@NotNull String str, @NotNull StatementScope statementScope, long j) {
        this(str, statementScope, j, 0, 0, 24, null);
    }

    public LocalChatElement(@NotNull String str, @NotNull StatementScope statementScope, long j, int n) {
        this(str, statementScope, j, n, 0, 16, null);
    }

    public LocalChatElement(@NotNull String str, @NotNull StatementScope statementScope, long j, int n, int n2) {
        // Here n is the status and n2 is the type, and they are reordered into (type, statement,
        // status).
        this(n2, new ContentStatement(str, j, statementScope, null, 8, null), n);
    }

    public LocalChatElement(int type, ChatMessage statement, int status, int n3, DefaultConstructorMarker marker) {
        // Bit 1 makes type 1 and bit 4 makes status -1. The statement itself is never defaulted.
        this((n3 & 1) != 0 ? 1 : type, statement, (n3 & 4) != 0 ? -1 : status);
    }
}
