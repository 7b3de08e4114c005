/*
 * The static instance lets callers reuse one object rather than build a new one; invoke only
 * returns Unit.
 */
package com.norledex.accounts.gic.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class NoOpUnitAction implements Function0 {

    public static final NoOpUnitAction instance = new NoOpUnitAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
