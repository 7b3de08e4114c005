/*
 * Wraps a no-argument Kotlin function so it can be passed on as a Function0; calling it runs the
 * wrapped callback once and returns Unit.
 */
package com.norledex.profile.ui.profilescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingCallback implements Function0 {
    /**
     * Selects a switch branch, but every branch, including the default for values outside 0 to 5,
     * does the same thing.
     */
    public final int mode;
    public final Function0 callback;

    /**
     * Returns Unit.INSTANCE only after the callback returns; an exception thrown by the callback
     * reaches the caller unchanged.
     */
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }

    public DelegatingCallback(Function0 function0, int i) {
        this.mode = i;
        this.callback = function0;
    }
}
