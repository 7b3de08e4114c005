/*
 * Composable content lambda for the delivery channel screen. It captures spacing, view state, four
 * Function0 callbacks and six Function1 option handlers, and forwards all of them to
 * DeliveryChannelScreenContents whenever the composer does not skip it. It never invokes any
 * callback itself; it only passes them through.
 */
package com.norledex.app.alerts.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: DeliveryChannelScreen.kt */
public final class DeliveryChannelContentsLambda implements Function2 {
    public final float $spacing12;
    public final MarketingPreferencesViewModel.MarketingPreferencesState $viewState;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onOptionFive;
    public final Function1 onOptionFour;
    public final Function1 onOptionOne;
    public final Function1 onOptionSix;
    public final Function1 onOptionThree;
    public final Function1 onOptionTwo;
    public final Function0 onReturnToManageMyAlerts;
    public final Function0 onSave;

    /**
     * The constructor takes onSave, onCancel and onReturnToManageMyAlerts before the six option
     * handlers, whereas DeliveryChannelScreenContents receives the handlers first. Values are
     * matched by field in invoke, so the two orders need not agree, but callers must follow this
     * one.
     */
    public DeliveryChannelContentsLambda(float spacing12, MarketingPreferencesViewModel.MarketingPreferencesState marketingPreferencesState, Function0 onBack, Function0 onSave, Function0 onCancel, Function0 onReturnToManageMyAlerts, Function1 onOptionOne, Function1 onOptionTwo, Function1 onOptionThree, Function1 onOptionFour, Function1 onOptionFive, Function1 onOptionSix) {
        this.$spacing12 = spacing12;
        this.$viewState = marketingPreferencesState;
        this.onBack = onBack;
        this.onOptionOne = onOptionOne;
        this.onOptionTwo = onOptionTwo;
        this.onOptionThree = onOptionThree;
        this.onOptionFour = onOptionFour;
        this.onOptionFive = onOptionFive;
        this.onOptionSix = onOptionSix;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReturnToManageMyAlerts = onReturnToManageMyAlerts;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits equal 2 (for example, mask 2) and the composer is skipping, the
        // group is closed and DeliveryChannelScreenContents is not called.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start and end are each guarded by the same check, so they pair up; the skip return
        // above exits before any trace is opened.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1960368774, intValue, -1, "com.norledex.app.alerts.ui.screens.DeliveryChannelScreen.<anonymous>.<anonymous> (DeliveryChannelScreen.kt:93)");
        }
        // Twelve captured values precede the composer, and both trailing masks are passed as 0
        // rather than being derived from intValue.
        DeliveryChannelScreenKt.DeliveryChannelScreenContents(this.$spacing12, this.$viewState, this.onBack, this.onOptionOne, this.onOptionTwo, this.onOptionThree, this.onOptionFour, this.onOptionFive, this.onOptionSix, this.onSave, this.onCancel, this.onReturnToManageMyAlerts, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
