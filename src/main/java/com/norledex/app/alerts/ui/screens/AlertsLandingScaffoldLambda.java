/*
 * Composable lambda that builds the alerts landing Scaffold. It remembers a top-bar lambda built
 * from onBack and a content lambda built from the other captured values, then hands both to the
 * Material Scaffold. Apart from onBack, each captured value flows only into the content lambda.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableCallbackLambda;

/* compiled from: AlertsLandingScreen.kt */
public final class AlertsLandingScaffoldLambda implements Function2 {
    public final float $spacing12;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onAction3;
    public final Function0 onBack;

    public AlertsLandingScaffoldLambda(Function0 onBack, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Modifier modifier, NavController navController, Function0 onAction1, Function0 onAction2, float spacing12, Function0 onAction3) {
        this.onBack = onBack;
        this.$viewState = marketingPreferencesState;
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onAction1 = onAction1;
        this.$onAction2 = onAction2;
        this.$spacing12 = spacing12;
        this.$onAction3 = onAction3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Same skip rule as other composable lambdas: with mask 2 (2 & 3 = 2) and a skipping
        // composer, the group is closed and nothing below runs, including both remembered lambdas.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(334595280, intValue, -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous> (AlertsLandingScreen.kt:51)");
        }
        // Remembered under a fixed key with tracking on, so recompositions reuse one composable
        // instance and update it with the new ComposableCallbackLambda rather than creating a
        // fresh one.
        ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1461317803, true, new ComposableCallbackLambda(this.onBack, 2), composer, 54);
        // In Material's Scaffold parameter order the third argument is topBar and the slot just
        // before the composer is content, so the onBack lambda fills the top bar and
        // SetupAlertsLandingScreenContent fills the body. Every other slot gets null, 0, false or
        // 0L, and the three trailing ints are passed as fixed values.
        ScaffoldKt.Scaffold_27mzLpw(null, null, rememberComposableLambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(945102862, true, new SetupAlertsLandingScreenContent(this.$spacing12, this.$modifier, this.$navController, this.$viewState, this.$onAction1, this.$onAction2, this.$onAction3), composer, 54), composer, 384, 12582912, 131067);
        // Closes the trace section opened above only under the same in-progress check, keeping
        // start and end paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
