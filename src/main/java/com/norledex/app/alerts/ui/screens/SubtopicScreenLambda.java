/*
 * Restart lambda holding every argument of one SubtopicScreen call, including two changed masks
 * and a default mask, and replaying that call on invoke. Values are forwarded in the order they
 * were captured, and the only change made is to the changed masks.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda that re-invokes SubtopicScreen with the captured arguments. */
public final class SubtopicScreenLambda implements Function2 {
    public final Modifier modifier;
    public final NavController navController;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final float spacing;
    public final MarketingPreferencesViewModel.MarketingPreferencesState viewState;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function0 thirdAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function0 fourthAction;
    /**
     * Two changed masks and one default mask are captured. On replay, only changed gets its lowest
     * bit set, and defaults is forwarded untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SubtopicScreenLambda(Modifier modifier, NavController navController, Function0 firstAction, Function0 secondAction, float spacing, MarketingPreferencesViewModel.MarketingPreferencesState viewState, Function1 firstHandler, Function1 secondHandler, Function0 thirdAction, Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, Function0 fourthAction, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.navController = navController;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.spacing = spacing;
        this.viewState = viewState;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdAction = thirdAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets the lowest bit. For example, changed 8 becomes 9, while
        // changed1 passes through updateChangedFlags as is. The Integer argument is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Thirteen captured values precede the composer, followed by both adjusted masks and the
        // unchanged default mask.
        SubtopicScreenKt.SubtopicScreen(this.modifier, this.navController, this.firstAction, this.secondAction, this.spacing, this.viewState, this.firstHandler, this.secondHandler, this.thirdAction, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.fourthAction, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return Unit.INSTANCE;
    }
}
