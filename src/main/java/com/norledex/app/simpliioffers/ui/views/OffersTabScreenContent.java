/*
 * Renders the offers tab body inside a Compose composition, using the state, view model, logger,
 * window size, tab id and click callbacks given to its constructor. Each invoke either skips, or
 * builds four action lambdas and passes them with the captured values to OffersTabScreen. Each
 * lambda is remembered across recompositions and rebuilt only when an object it captures changes.
 * A trace event wraps the work only while tracing is active.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.callbacks.LambdaDispatcher;

import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel;
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger;
import com.norledex.composeui.utils.WindowSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OffersTabScreenContent implements Function2 {
    public final BrazeContentCardLogger $cardLogger;
    public final String $tabId;
    public final WindowSize $windowSize;
    public final SimpliiOffersViewModel $viewModel;
    public final SimpliiOffersViewModel.SimpliiOffersState $state;
    public final Function0<Unit> $onSetupClick;
    public final Function0<Unit> $onRetryClick;
    public final Function0<Unit> $onViewAllClick;
    public final Function0<Unit> $onCloseClick;
    public final Function1<? super String, Unit> $onTabSelected;

    public OffersTabScreenContent(SimpliiOffersViewModel.SimpliiOffersState simpliiOffersState, SimpliiOffersViewModel simpliiOffersViewModel, BrazeContentCardLogger brazeContentCardLogger, WindowSize windowSize, String str, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, Function0<Unit> function04, Function1<? super String, Unit> function1) {
        this.$windowSize = windowSize;
        this.$state = simpliiOffersState;
        this.$onSetupClick = function0;
        this.$viewModel = simpliiOffersViewModel;
        this.$cardLogger = brazeContentCardLogger;
        this.$onRetryClick = function02;
        this.$onViewAllClick = function03;
        this.$onCloseClick = function04;
        this.$tabId = str;
        this.$onTabSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives untyped and the flags arrive as a boxed number, so both are
        // unwrapped before the typed invoke runs.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the flags equal 2 and the composer allows skipping.
        // For flags 6, 6 & 3 is 2, so a skipping composer jumps to the group end and emits
        // nothing.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(933805773, i, -1, "com.norledex.app.simpliioffers.ui.views.SetupSimpliiOffers.<anonymous>.<anonymous> (SetupSimpliiOffers.kt:64)");
        }
        WindowSize windowSize = this.$windowSize;
        SimpliiOffersViewModel.SimpliiOffersState simpliiOffersState = this.$state;
        Function0<Unit> function0 = this.$onSetupClick;
        SimpliiOffersViewModel simpliiOffersViewModel = this.$viewModel;
        BrazeContentCardLogger brazeContentCardLogger = this.$cardLogger;
        Function0<Unit> function02 = this.$onRetryClick;
        Function0<Unit> function03 = this.$onViewAllClick;
        Function0<Unit> function04 = this.$onCloseClick;
        String str = this.$tabId;
        Function1<? super String, Unit> function1 = this.$onTabSelected;
        composer.startReplaceGroup(-1633490746);
        // The single | evaluates both changedInstance calls on every pass, so the composer sees
        // the same checks each time instead of stopping after the first change.
        boolean changedInstance = composer.changedInstance(simpliiOffersViewModel) | composer.changedInstance(brazeContentCardLogger);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Built on the first pass, while the slot is still empty, or whenever the view model
            // or logger instance changes; otherwise the stored dispatcher is reused.
            rememberedValue = new LambdaDispatcher(28, simpliiOffersViewModel, brazeContentCardLogger);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function12 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean changedInstance2 = composer.changedInstance(simpliiOffersViewModel);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // These are three separately remembered OfferCardActionLambda objects, with 0, 1 and 2
            // as the second argument. Each depends only on the view model instance.
            rememberedValue2 = new OfferCardActionLambda(simpliiOffersViewModel, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean changedInstance3 = composer.changedInstance(simpliiOffersViewModel);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new OfferCardActionLambda(simpliiOffersViewModel, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(5004770);
        boolean changedInstance4 = composer.changedInstance(simpliiOffersViewModel);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new OfferCardActionLambda(simpliiOffersViewModel, 2);
            composer.updateRememberedValue(rememberedValue4);
        }
        composer.endReplaceGroup();
        // Argument order matters here: state and setup click come first, then the four remembered
        // lambdas, then the retry, view-all and close callbacks, the tab id, the window flag and
        // tab selection. The boolean is true for any window size except Compact.
        SetupSimpliiOffersKt.OffersTabScreen(simpliiOffersState, function0, function12, (Function1) rememberedValue2, (Function1) rememberedValue3, (Function1) rememberedValue4, function02, function03, function04, str, windowSize != WindowSize.Compact, function1, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the trace event opened above, under the same check, so the start and end
            // calls stay paired.
            ComposerKt.traceEventEnd();
        }
    }
}
