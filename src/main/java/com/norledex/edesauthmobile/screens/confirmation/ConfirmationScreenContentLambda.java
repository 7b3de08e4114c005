/*
 * Renders the confirmation screen by reading the current UI state and passing it to
 * ConfirmationScreenContent, together with an event handler bound to the captured view model. It
 * skips when the low two bits of the flags equal 2 and the composer allows skipping. Trace events
 * bracket the work only while a composition trace is running.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ConfirmationScreenContentLambda implements Function2 {
    public final ConfirmationViewModel viewModel;
    public final State uiState;

    public ConfirmationScreenContentLambda(ConfirmationViewModel viewModel, State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1430125621, intValue, -1,
                        "com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreen.<anonymous> (ConfirmationScreen.kt:93)");
            }
            // The state value is read on each invocation, so every recomposition shows the latest
            // UI state.
            ConfirmationViewModel.ConfirmationScreenUiState state = ConfirmationScreenKt._access$ConfirmationScreen$lambda$0(uiState);
            composer.startReplaceGroup(5004770);
            ConfirmationViewModel viewModel = this.viewModel;
            // The handler is rebuilt whenever a different view model instance appears or the slot
            // is still empty. Without this check, events would keep going to the first view model
            // after it is replaced.
            boolean changedInstance = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ConfirmationScreenKt$ConfirmationScreen$3$1$1(viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            // Remembered as a KFunction and cast to Function1 for the call. The remembered object
            // must implement Function1 or the cast throws.
            KFunction onEvent = (KFunction) rememberedValue;
            composer.endReplaceGroup();
            ConfirmationScreenKt.ConfirmationScreenContent(state, (Function1) onEvent, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
