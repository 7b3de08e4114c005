/*
 * Wraps a login-screen callback as a no-argument action: with kind 0 it reports a popup dismissal
 * carrying the stored flag, otherwise it forwards the negated flag to onEvent and returns true.
 */
package com.norledex.edesauthmobile.screens.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissOrToggleAction implements Function0 {
    // 0: dismiss popup, otherwise: toggle the flag
    public final int kind;
    public final Function1 onEvent;
    public final boolean biometricResult;

    public DismissOrToggleAction(int kind, boolean biometricResult, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.biometricResult = biometricResult;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        boolean z = this.biometricResult;
        Function1 function1 = this.onEvent;
        switch (i) {
            case 0:
                function1.invoke(new LoginScreenUserEvent.OnPopUpDismissed(z));
                return Unit.INSTANCE;
            default:
                // Example: with biometricResult true, onEvent receives false; the stored flag
                // never changes, so every call sends the same value.
                Boolean valueOf = Boolean.valueOf(!z);
                function1.invoke(valueOf);
                return Boolean.TRUE;
        }
    }
}
