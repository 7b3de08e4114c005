package com.norledex.edesauthmobile.ui.views.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the component previews. The previews only draw the components, so a click has
 * nothing to act on; {@link #kind} tells the preview slot it was made for.
 */
public final class ComponentClickLambda implements Function0<Unit>, Function1<Object, Unit> {
    public final int kind;

    public ComponentClickLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
