/*
 * Renders the card details screen by reading the current UI state and the popup flag. It then
 * passes them, with the captured modifier, callbacks and enabled flag, to
 * CardDetailsScreenContent. The body skips when the low two bits of the flags equal 2 and the
 * composer allows skipping. The popup dismiss handler is created once and kept in the composition,
 * so recompositions reuse it.
 */
package com.norledex.edesauthmobile.screens.carddetails;

import mirator.landing.components.StateUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CardDetailsScreenContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function1 onEvent;
    public final KFunction validateCallback;
    public final boolean enabled;
    /**
     * Read again on every invocation, so each recomposition passes the latest state value rather
     * than one taken at construction.
     */
    public final State uiState;
    /**
     * Shared with the remembered dismiss handler, which keeps a reference to this same state
     * object.
     */
    public final MutableState popupState;

    public CardDetailsScreenContentLambda(Modifier modifier, Function1 onEvent, KFunction validateCallback, boolean enabled, State uiState, MutableState popupState) {
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.validateCallback = validateCallback;
        this.enabled = enabled;
        this.uiState = uiState;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1450609063, intValue, -1,
                        "com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreen.<anonymous> (CardDetailsScreen.kt:145)");
            }
            // Both state reads happen inside this body, so Compose can track them for
            // recomposition.
            CardDetailsViewModel.CardDetailsScreenUiState state = CardDetailsScreenKt._access$CardDetailsScreen$lambda$0(uiState);
            MutableState popupState = this.popupState;
            boolean showPopup = CardDetailsScreenKt._access$CardDetailsScreen$lambda$3(popupState);
            // Stored as a KFunction and cast to Function1 here. The cast throws if the referenced
            // function does not implement Function1.
            Function1 validate = (Function1) this.validateCallback;
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            // The handler is built only while the remembered slot is still empty. Later
            // recompositions reuse that first instance, even if a different popupState were
            // captured.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateUpdater(popupState, 29);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPopupDismiss = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The argument order must match CardDetailsScreenContent's parameters, and the
            // composer is followed by fixed flag values.
            CardDetailsScreenKt.CardDetailsScreenContent(state, modifier, onEvent, validate, showPopup, enabled, onPopupDismiss, composer, 1572864, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
