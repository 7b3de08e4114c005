/*
 * Click handler that runs one of two callbacks, chosen by a flag fixed at construction, and
 * returns Unit.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalClickAction implements Function0 {
    public final int kind;
    public final boolean condition;
    public final Function0 onTrue;
    public final Function0 onFalse;

    /**
     * Only the callback matching condition is called on each invoke, so the other may never run.
     */
    public ConditionalClickAction(boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.condition = z;
        this.onTrue = function0;
        this.onFalse = function02;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same logic: true calls onTrue and false calls onFalse.
        switch (this.kind) {
            case 0:
                if (this.condition) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    this.onTrue.invoke();
                } else {
                    this.onFalse.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
