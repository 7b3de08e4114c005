/*
 * Wraps a no-argument action. On invoke it calls the action once and returns Unit, whatever the
 * action returns. variant is stored, but every branch, including values outside 0 to 28, does the
 * same thing.
 */
package com.norledex.app.simpliioffers.ui.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrappedActionInvoker implements Function0 {
    public final int variant;
    /**
     * This is called on every invoke, so a null action makes invoke throw a NullPointerException.
     */
    public final Function0 action;

    public WrappedActionInvoker(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
