/*
 * Replays one of two composable calls with stored arguments, picked by which constructor built the
 * object. The first constructor replays BackButton and the second replays MyOffersEntryPoint. In
 * both cases the modifier, value, click handler and defaults are passed again, and the changed
 * flags are refreshed on each invoke.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.more.ui.views.MyOffersEntryPointKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarButtonContent implements Function2 {
    // 0 recomposes the back button, 1 the offers entry point
    public final int mode;
    public final Modifier modifier;
    /**
     * Its meaning depends on mode: it is the int argument of whichever composable is replayed.
     */
    public final int value;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * Chosen by argument order: an int before the Function0 selects mode 0.
     */
    public ToolbarButtonContent(Modifier modifier, int value, Function0 onClick, int changed, int defaults) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * A Function0 before the int selects mode 1. Swapping the argument order at a call site
     * silently changes which composable is drawn.
     */
    public ToolbarButtonContent(Modifier modifier, Function0 onClick, int value, int changed, int defaults) {
        this.mode = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (mode) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    ((Integer) num).intValue();
                    // The lowest bit is set before updateChangedFlags. The int given to invoke is
                    // unboxed and otherwise unused.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CenterTopAppBarKt.BackButton(modifier, value, onClick, composer2, updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            // Any mode other than 0 falls here, but the constructors only ever set 1.
            default:
                {
                    Composer composer3 = (Composer) composer;
                    ((Integer) num).intValue();
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Argument order differs from BackButton: onClick comes before value.
                    MyOffersEntryPointKt.MyOffersEntryPoint(modifier, onClick, value, composer3, updateChangedFlags2, defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
