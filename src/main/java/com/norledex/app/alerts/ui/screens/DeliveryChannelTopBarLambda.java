/*
 * Top-bar lambda for the delivery channel screen. It reads the selected delivery channel's title
 * from the captured view state and draws a CenterTopAppBar with that title and a remembered
 * navigation lambda built from onBack. The title is read again on every non-skipped invocation, so
 * it always reflects the captured state instance.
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

/* compiled from: DeliveryChannelScreen.kt */
public final class DeliveryChannelTopBarLambda implements Function2 {
    public final Function0 $onBack;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;

    public DeliveryChannelTopBarLambda(MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onBack) {
        this.$viewState = marketingPreferencesState;
        this.$onBack = onBack;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Mask 2 with a skipping composer closes the group early, so the title is not recomputed
        // and the bar is not redrawn.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(866209553, intValue, -1, "com.norledex.app.alerts.ui.screens.DeliveryChannelScreen.<anonymous> (DeliveryChannelScreen.kt:80)");
        }
        MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState = this.$viewState;
        Function0 onBack = this.$onBack;
        // May be null when no delivery channel is selected; the next two steps handle that case.
        MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem selectedDeliveryChannelDetails = marketingPreferencesState.getSelectedDeliveryChannelDetails();
        String title = selectedDeliveryChannelDetails != null ? selectedDeliveryChannelDetails.getTitle() : null;
        // Falls back to an empty title rather than null; for example, when
        // getSelectedDeliveryChannelDetails() returns null, or returns an item whose getTitle() is
        // null, title becomes "".
        if (title == null) {
            title = "";
        }
        // The back action is wrapped in ComposableCallbackLambda variant 3 and remembered under a
        // fixed key, so recompositions reuse one composable instance for the navigation slot.
        CenterTopAppBarKt.CenterTopAppBar(null, title, ComposableLambdaKt.rememberComposableLambda(-1505231818, true, new ComposableCallbackLambda(onBack, 3), composer, 54), null, 0.0f, composer, 384, 25);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
