/*
 * Top-bar lambda for the subtopic screen. It reads the selected subtopic's title from the captured
 * view state and draws a CenterTopAppBar with that title and a remembered navigation lambda built
 * from onBack. The title is looked up again on every non-skipped invocation, so it follows
 * whatever the captured state reports.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.composeui.components.CenterTopAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableCallbackLambda;

/* compiled from: SubtopicScreen.kt */
public final class SubtopicTopBarLambda implements Function2 {
    public final Function0 $onBack;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;

    public SubtopicTopBarLambda(MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onBack) {
        this.$viewState = marketingPreferencesState;
        this.$onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // With mask 2 and a skipping composer, the group closes early, so the title lookup and the
        // bar drawing are both skipped.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(972183064, intValue, -1, "com.norledex.app.alerts.ui.screens.SubtopicScreen.<anonymous> (SubtopicScreen.kt:84)");
        }
        MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState = this.$viewState;
        Function0 onBack = this.$onBack;
        // Returns null when no subtopic is selected, which the following null checks turn into an
        // empty title.
        MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem selectedMarketingPreferenceSubtopicDetails = marketingPreferencesState.getSelectedMarketingPreferenceSubtopicDetails();
        String title = selectedMarketingPreferenceSubtopicDetails != null ? selectedMarketingPreferenceSubtopicDetails.getTitle() : null;
        // Falls back to an empty title rather than null; for example, a selected item whose
        // getTitle() is null still yields title = "".
        if (title == null) {
            title = "";
        }
        // The back action is wrapped in ComposableCallbackLambda variant 5 and remembered under a
        // fixed key, so recompositions reuse one composable instance for the navigation slot.
        CenterTopAppBarKt.CenterTopAppBar(null, title, ComposableLambdaKt.rememberComposableLambda(1997554963, true, new ComposableCallbackLambda(onBack, 5), composer, 54), null, 0.0f, composer, 384, 25);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
