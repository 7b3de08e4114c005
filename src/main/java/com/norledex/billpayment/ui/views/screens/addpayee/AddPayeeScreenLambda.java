/*
 * Supplies composable content for two screens through one Function2 that Compose calls with a
 * Composer and a changed-flags int. The kind field is fixed by whichever constructor ran and picks
 * the branch. Kind 0 reads the current AddPayeeUiState from a State and renders AddPayeeScreen.
 * Kind 1 renders ScamWarningContent. The second constructor stores its title, modifier and message
 * in the Object fields named viewModel, navController and uiState, so each branch must cast those
 * fields back to the types its own constructor put there.
 */
package com.norledex.billpayment.ui.views.screens.addpayee;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.views.components.EmptyClickAction;
import com.norledex.composeui.components.ScamWarningScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddPayeeScreenLambda implements Function2 {
    /**
     * Set to 0 by the add-payee constructor and 1 by the scam warning constructor; invoke treats
     * any value other than 0 as the scam warning.
     */
    public final int kind;
    public final Function0 onNavigateBack;
    /**
     * Holds an AddPayeeViewModel for kind 0 and the title String for kind 1, so it is typed Object
     * to serve both.
     */
    public final Object viewModel;
    public final Function0 onContinue;
    public final boolean enabled;
    public final Object navController;
    public final Object uiState;

    /**
     * Builds the kind 0 instance; uiState must be a State whose value is an AddPayeeUiState, or
     * the cast in invoke throws.
     */
    public AddPayeeScreenLambda(Function0 onNavigateBack, AddPayeeViewModel viewModel, Function0 onContinue, boolean enabled, NavController navController, State uiState) {
        this.kind = 0;
        this.onNavigateBack = onNavigateBack;
        this.viewModel = viewModel;
        this.onContinue = onContinue;
        this.enabled = enabled;
        this.navController = navController;
        this.uiState = uiState;
    }

    // Reuses the same fields for the scam warning content: title, modifier and message.
    public AddPayeeScreenLambda(boolean enabled, String title, Modifier modifier, String message, Function0 onNavigateBack, Function0 onContinue) {
        this.kind = 1;
        this.enabled = enabled;
        this.viewModel = title;
        this.navController = modifier;
        this.uiState = message;
        this.onNavigateBack = onNavigateBack;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // body is skipped and the previous output is kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-19302953, intValue, -1, "com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView.<anonymous>.<anonymous> (AddPayeeScreenView.kt:121)");
                    }
                    // Reading the State value during composition subscribes this content to it, so
                    // a new AddPayeeUiState makes this lambda run again.
                    AddPayeeUiState value = (AddPayeeUiState) ((State) this.uiState).getValue();
                    composer.startReplaceGroup(1849434622);
                    // The click action is created only when the remembered slot is empty, on first
                    // composition; later runs reuse the same instance, so AddPayeeScreen receives
                    // a stable argument.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new EmptyClickAction(27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 emptyAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    AddPayeeScreenViewKt.AddPayeeScreen(value, this.onNavigateBack, (AddPayeeViewModel) this.viewModel, this.onContinue, this.enabled, (NavController) this.navController, false, emptyAction, null, composer, 12582912, 320);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1650004405, intValue2, -1, "com.norledex.composeui.components.ScamWarningScreen.<anonymous> (ScamWarningScreen.kt:83)");
                    }
                    // Casts the shared fields back to the String, Modifier and String stored by
                    // the second constructor.
                    ScamWarningScreenKt.ScamWarningContent(this.enabled, (String) this.viewModel, (Modifier) this.navController, (String) this.uiState, this.onNavigateBack, this.onContinue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
