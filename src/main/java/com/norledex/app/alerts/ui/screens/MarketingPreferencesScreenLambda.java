/*
 * Holds the arguments of one MarketingPreferencesScreen call. When the composition runtime invokes
 * it with a composer, it calls the screen again with those same values and an adjusted changed
 * mask, without inspecting or changing any captured value.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda that re-invokes MarketingPreferencesScreen with the captured arguments. */
public final class MarketingPreferencesScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final float spacing;
    public final Function1 handler;
    public final MarketingPreferencesViewModel.MarketingPreferencesState viewState;
    public final int changed;

    public MarketingPreferencesScreenLambda(Modifier modifier, Function0 action, float spacing, Function1 handler, MarketingPreferencesViewModel.MarketingPreferencesState viewState, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.spacing = spacing;
        this.handler = handler;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed but unused. The captured mask gets its lowest bit set,
        // for example 2 becomes 3, and then passes through updateChangedFlags before being handed
        // on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments are passed in their captured order, with the composer and the adjusted mask
        // last; no default mask is involved.
        MarketingPreferencesScreenKt.MarketingPreferencesScreen(this.modifier, this.action, this.spacing, this.handler, this.viewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
