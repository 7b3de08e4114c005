/*
 * Captures every argument of one CenterTopAppBar call, including both bitmasks, and replays that
 * call on the composer it receives. The bar can then be recomposed without rerunning its parent.
 */
package com.norledex.composeui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CenterTopAppBarUpdate implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final float elevation;
    public final int changed;
    /**
     * Passed through untouched, unlike changed, so parameters that took defaults in the first call
     * take them again.
     */
    public final int defaults;

    public CenterTopAppBarUpdate(Modifier modifier, String title, Function2 navigationIcon, Function3 actions, float elevation, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.elevation = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes the app bar with updated changed flags
    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        ((Integer) num).intValue();
        // The int given to invoke is ignored. Only the stored flags, with the lowest bit set and
        // passed through updateChangedFlags, reach the app bar.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CenterTopAppBarKt.CenterTopAppBar_FJfuzF0(this.modifier, this.title, this.navigationIcon, this.actions, this.elevation, composer2, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
