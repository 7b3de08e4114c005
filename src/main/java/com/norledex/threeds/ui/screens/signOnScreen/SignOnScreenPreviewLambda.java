/*
 * Shows the sign-on screen content as a Compose preview lambda. It builds a navigation controller,
 * a BIOMETRICS sign-on state whose boolean fields shown here are all false, and a remembered event
 * callback. It then calls SignOnScreenContent with the GoToVerificationScreen event, a fixed
 * masked card number, an empty string and false for the flag after navController.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.norledex.services.utilities.ScreenEventHandler;
import com.norledex.threeds.ui.models.VerificationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnScreenPreviewLambda implements Function2 {

    /**
     * One shared instance suffices because nothing is stored on it.
     */
    public static final SignOnScreenPreviewLambda INSTANCE = new SignOnScreenPreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Skipping happens only if both hold: the low two bits of changed are 2 (for example 2 & 3
        // = 2) and the composer is skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(603525318, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$603525318.<anonymous> (SignOnScreen.kt:366)");
            }
            // The controller is remembered and comes back unchanged on recomposition.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // An empty slot is filled once with the handler, and later runs reuse it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenEventHandler(9);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Unlike the enabled previews, this one passes false after navController while keeping
            // the same state arguments.
            SignOnScreenKt.SignOnScreenContent(null, new SignOnViewModelState(false, VerificationType.BIOMETRICS, null, null, null, false, false, null, false, 445, null), LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE, navController, false, "4654 **** **** 4646", "", (Function1) rememberedValue, composer, 14377344, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned because Function2 has to produce an object.
        return Unit.INSTANCE;
    }
}
