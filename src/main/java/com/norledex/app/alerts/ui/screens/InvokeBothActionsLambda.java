/*
 * Combines two Function0 actions into one that runs them in sequence and returns Unit.
 */
package com.norledex.app.alerts.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs the first action, then the second. */
public final class InvokeBothActionsLambda implements Function0 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public InvokeBothActionsLambda(Function0 firstAction, Function0 secondAction, int kind) {
        this.kind = kind;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so kind does not change behavior. If firstAction throws,
        // secondAction is not run and no Unit is returned.
        switch (this.kind) {
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return unit;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return unit;
        }
    }
}
