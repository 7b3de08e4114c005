/*
 * Composable lambda that captures the landing screen's modifier, navigation controller, three
 * callbacks, spacing and view state, and on each invocation renders ManageMyAlertsScreen with them
 * unless the composer lets it skip. All captured values are final, so showing a different view
 * state needs a new instance.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: AlertsLandingScreen.kt */
public final class AlertsLandingContentLambda implements Function2 {
    public final Modifier $modifier;
    public final NavController $navController;
    public final Function0 $onAction1;
    public final Function0 $onAction2;
    public final Function0 $onBack;
    public final float $spacing12;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;

    /**
     * Constructor parameters come in a different order from the ManageMyAlertsScreen call in
     * invoke (spacing first here, fifth there), so callers must follow this signature rather than
     * the call's.
     */
    public AlertsLandingContentLambda(float spacing12, Modifier modifier, NavController navController, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onBack, Function0 onAction1, Function0 onAction2) {
        this.$modifier = modifier;
        this.$navController = navController;
        this.$onBack = onBack;
        this.$onAction1 = onAction1;
        this.$spacing12 = spacing12;
        this.$viewState = marketingPreferencesState;
        this.$onAction2 = onAction2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports it is skipping. For example, mask 2 gives 2 & 3 = 2 and may skip, while
        // mask 3 gives 3 and always renders. skipToGroupEnd closes the current group so the
        // composer's group structure stays balanced.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Tracing starts only when a trace is in progress and is closed by the matching check
        // after the call; the early skip return happens before this point, so no unmatched end is
        // ever emitted.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1320778998, intValue, -1, "com.norledex.app.alerts.ui.screens.SetupAlertsLandingScreenView.<anonymous>.<anonymous>.<anonymous> (AlertsLandingScreen.kt:66)");
        }
        // Passes 0 as the callee's changed mask instead of forwarding intValue.
        AlertsLandingScreenKt.ManageMyAlertsScreen(this.$modifier, this.$navController, this.$onBack, this.$onAction1, this.$spacing12, this.$viewState, this.$onAction2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
