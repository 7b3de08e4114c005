/*
 * Shows the sign-on screen content as a Compose preview lambda. It builds a navigation controller,
 * a BIOMETRICS sign-on state and a remembered event callback, then calls SignOnScreenContent with
 * the GoToVerificationScreen event, a fixed masked card number and an empty string. Apart from the
 * handler created with 8, the call matches the enabled and alt-enabled previews.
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

public final class SignOnScreenBiometricEnabledPreviewLambda implements Function2 {

    /**
     * A single stateless instance serves every use.
     */
    public static final SignOnScreenBiometricEnabledPreviewLambda INSTANCE = new SignOnScreenBiometricEnabledPreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // The skip applies only when the low two bits of changed are 2 and the composer reports
        // skipping. For example, 2 & 3 = 2, while 3 & 3 = 3 runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1873280671, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$1873280671.<anonymous> (SignOnScreen.kt:423)");
            }
            // It is remembered across recompositions, so the content always gets the same
            // controller.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Only an empty slot gets a new handler, which keeps the callback stable from one run
            // to the next.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenEventHandler(8);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The flag after navController is true, and all boolean fields of the state shown here
            // are false.
            SignOnScreenKt.SignOnScreenContent(null, new SignOnViewModelState(false, VerificationType.BIOMETRICS, null, null, null, false, false, null, false, 445, null), LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE, navController, true, "4654 **** **** 4646", "", (Function1) rememberedValue, composer, 14377344, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is the result because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
