/*
 * Wraps a no-argument action and a one-argument callback into one Function0 that runs the action
 * and then hands a Boolean to the callback, picking the Boolean from the kind fixed at
 * construction.
 */
package com.norledex.app.alerts.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Runs the action, then reports TRUE (kinds 0 and 1) or FALSE (any other kind) to the callback. */
public final class ActionThenCallbackLambda implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Function1 callback;

    public ActionThenCallbackLambda(int kind, Function0 action, Function1 callback) {
        this.kind = kind;
        this.action = action;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch invokes the action before the callback, so the callback sees any effect of
        // the action, and if the action throws the callback is never reached; for example, kind 2
        // falls to default, runs the action, then passes Boolean.FALSE.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 1:
                this.action.invoke();
                this.callback.invoke(Boolean.TRUE);
                return unit;
            default:
                this.action.invoke();
                this.callback.invoke(Boolean.FALSE);
                return unit;
        }
    }
}
