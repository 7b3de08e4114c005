package com.norledex.billpayment.ui.views.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click action of a slot the screen leaves without an action: a tap there does nothing.
 * [kind] tells apart the call sites that share this class.
 */
public final class EmptyClickAction implements Function0<Unit> {

    public final int kind;

    public EmptyClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
