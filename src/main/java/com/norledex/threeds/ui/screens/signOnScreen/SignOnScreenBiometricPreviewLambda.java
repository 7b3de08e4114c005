/*
 * Shows the sign-on screen content as a Compose preview lambda. It builds a navigation controller,
 * a BIOMETRICS sign-on state and a remembered event callback, then calls SignOnScreenContent with
 * the GoToVerificationScreen event and a fixed masked card number. It differs from the other
 * sign-on previews in two places: the seventh state argument is true, and the flag after
 * navController is false.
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

public final class SignOnScreenBiometricPreviewLambda implements Function2 {

    /**
     * No state is held, so one instance is shared.
     */
    public static final SignOnScreenBiometricPreviewLambda INSTANCE = new SignOnScreenBiometricPreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // When changed & 3 equals 2, as for changed = 2, and the composer is skipping, the preview
        // is left as it is.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1337254169, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnScreenKt.lambda$-1337254169.<anonymous> (SignOnScreen.kt:385)");
            }
            // The controller is kept by the composer, so recomposition does not replace it.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The handler is created once, when the slot is empty, and then read back on later
            // runs.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenEventHandler(7);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The only state argument set to true is the seventh; the flag after navController is
            // false.
            SignOnScreenKt.SignOnScreenContent(null, new SignOnViewModelState(false, VerificationType.BIOMETRICS, null, null, null, false, true, null, false, 445, null), LoginScreenEvent.Navigate.GoToVerificationScreen.INSTANCE, navController, false, "4654 **** **** 4646", "", (Function1) rememberedValue, composer, 14377344, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned to satisfy the Function2 signature.
        return Unit.INSTANCE;
    }
}
