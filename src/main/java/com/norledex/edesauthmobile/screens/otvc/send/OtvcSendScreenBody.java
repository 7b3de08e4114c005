/*
 * Renders the content of the Otvc send screen. Each call reads the current UI state from the held
 * State and keeps one UiActionHandler bound to the view model, building it again only when the
 * view model instance changes. It then passes the state, the language dropdown position and that
 * handler to OtvcSendScreenContent.
 */
package com.norledex.edesauthmobile.screens.otvc.send;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.norledex.app.modules.accounts.fragments.UiActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Content lambda of OtvcSendScreen: renders the screen content for the current UI state. */
public final class OtvcSendScreenBody implements Function2 {
    /**
     * Passed as-is to OtvcSendScreenContent, so the content gets the mutable holder rather than a
     * copied position.
     */
    public final MutableState currentLanguageDropdownPosition;
    /**
     * Captured by the remembered UiActionHandler. If a different instance arrives, the handler is
     * built again.
     */
    public final OtvcSendViewModel viewModel;
    /**
     * Read on every run through the screen's accessor, never cached here, so each render uses the
     * latest UI state.
     */
    public final State uiState;

    public OtvcSendScreenBody(MutableState mutableState, OtvcSendViewModel otvcSendViewModel, State state) {
        this.currentLanguageDropdownPosition = mutableState;
        this.viewModel = otvcSendViewModel;
        this.uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the low two bits of changed drive the skip test below. For example, changed = 2
        // with a skipping composer returns at once, while changed = 3 or 0 always renders.
        int changed = ((Number) changedArg).intValue();
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Opens a trace section only while tracing is active. The matching check before the
            // return closes it, so the two checks must stay paired.
            ComposerKt.traceEventStart(1881721762, changed, -1, "com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreen.<anonymous> (OtvcSendScreen.kt:111)");
        }
        OtvcSendViewModel.OtvcSendUiState state = OtvcSendScreenKt._access$OtvcSendScreen$lambda$0(this.uiState);
        // The replace group holds the remembered handler slot. The start and end calls must stay
        // balanced around the remember logic.
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        // A new handler is made on first composition, when the slot is empty, or when the view
        // model changed. Otherwise the stored handler is reused, so the content keeps getting the
        // same callback object.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new UiActionHandler(this.viewModel, 20);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The null fills the third parameter, and the remembered handler becomes the Function1
        // action callback.
        OtvcSendScreenKt.OtvcSendScreenContent(state, this.currentLanguageDropdownPosition, null, (Function1) rememberedValue, composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
