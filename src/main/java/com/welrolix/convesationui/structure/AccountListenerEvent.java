/*
 * Carries a callback that acts on an AccountSessionListener inside an event named "actionRequest",
 * so whoever handles the event can run it against the listener it holds.
 */
package com.welrolix.convesationui.structure;

import com.welrolix.convesationui.structure.handlers.AccountSessionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import core.BaseEvent;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class AccountListenerEvent extends BaseEvent {

    @NotNull
    private final Function1<AccountSessionListener, Unit> listenerInvoke;

    public AccountListenerEvent(@NotNull Function1<? super AccountSessionListener, Unit> listenerInvoke) {
        super("actionRequest", null, null, 6, null);
        Intrinsics.checkNotNullParameter(listenerInvoke, "listenerInvoke");
        // Narrowing the wildcard is sound because a function that accepts a supertype of
        // AccountSessionListener also accepts an AccountSessionListener itself.
        this.listenerInvoke = (Function1<AccountSessionListener, Unit>) listenerInvoke;
    }

    @NotNull
    public final Function1<AccountSessionListener, Unit> getListenerInvoke() {
        return listenerInvoke;
    }
}
