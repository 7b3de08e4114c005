/*
 * Composable lambda that carries the subtopic screen's modifier, navigation controller, back
 * callback, spacing, view state and two Function1 handlers, and renders SubtopicScreenContent with
 * them whenever the composer does not skip it. All captured values are final, so a new view state
 * needs a new instance.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: SubtopicScreen.kt */
public final class SubtopicScreenContentLambda implements Function2 {
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function0 $onBack;
    public final Function1 $onSubtopicSelected;
    public final Function1 $onSubtopicToggled;
    public final float $spacing12;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;

    /**
     * Spacing comes first in this constructor but fourth in the SubtopicScreenContent call, so
     * callers must follow this signature, not the call's.
     */
    public SubtopicScreenContentLambda(float spacing12, Modifier modifier, NavController navController, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onBack, Function1 onSubtopicSelected, Function1 onSubtopicToggled) {
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onBack = onBack;
        this.$spacing12 = spacing12;
        this.$viewState = marketingPreferencesState;
        this.$onSubtopicSelected = onSubtopicSelected;
        this.$onSubtopicToggled = onSubtopicToggled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Mask 2 gives 2 & 3 = 2, and if the composer is skipping, the group is closed and no
        // content is drawn; mask 3 or 0 always proceeds.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start and end are both guarded by isTraceInProgress, so they pair up; the skip
        // path returns before either is reached.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1650677565, intValue, -1, "com.norledex.app.alerts.ui.screens.SubtopicScreen.<anonymous>.<anonymous> (SubtopicScreen.kt:97)");
        }
        // Passes 0 as the callee's changed mask rather than forwarding intValue.
        SubtopicScreenKt.SubtopicScreenContent(this.$modifier, this.$navController, this.$onBack, this.$spacing12, this.$viewState, this.$onSubtopicSelected, this.$onSubtopicToggled, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
