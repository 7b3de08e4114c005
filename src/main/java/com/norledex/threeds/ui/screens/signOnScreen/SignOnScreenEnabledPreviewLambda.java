/*
 * Shows the sign-on screen content as a Compose preview lambda. It builds a navigation controller,
 * a BIOMETRICS sign-on state and a remembered event callback, then calls SignOnScreenContent with
 * the GoToVerificationScreen event, a fixed masked card number and an empty string. The flag after
 * navController is true. Only the handler's integer, 10, sets this call apart from the alt-enabled
 * and biometric-enabled previews.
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

public final class SignOnScreenEnabledPreviewLambda implements Function2 {

    /**
     * Because it is stateless, a single instance is reused.
     */
    public static final SignOnScreenEnabledPreviewLambda INSTANCE = new SignOnScreenEnabledPreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // Changed values with low bits equal to 2, such as 6 & 3 = 2, let a skipping composer omit
        // the whole preview.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(715819261, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$715819261.<anonymous> (SignOnScreen.kt:404)");
            }
            // Remembered, so the same controller survives recomposition.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The slot is filled only if it is still empty, so the handler is built once.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenEventHandler(10);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The state is recreated on every run that is not skipped; only the handler is
            // remembered.
            SignOnScreenKt.SignOnScreenContent(null, new SignOnViewModelState(false, VerificationType.BIOMETRICS, null, null, null, false, false, null, false, 445, null), LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE, navController, true, "4654 **** **** 4646", "", (Function1) rememberedValue, composer, 14377344, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 requires an object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
