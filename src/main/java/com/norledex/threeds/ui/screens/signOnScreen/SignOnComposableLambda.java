/*
 * Supplies the two verification screen previews as Compose content lambdas, choosing between them
 * by an integer variant. Each branch applies the usual skip check and optional tracing. Each then
 * remembers its callbacks in one replace group so recomposition reuses them, and calls its screen
 * with fixed arguments. The biometric branch passes a fixed masked card number and two Function0
 * callbacks. The card password branch passes empty strings, false and one Function1 callback.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.norledex.profile.ui.profilescreen.ProfileScreenLambda;
import com.norledex.services.utilities.ScreenEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignOnComposableLambda implements Function2 {

    /**
     * Preset instance that takes the case 0 branch.
     */
    public static final SignOnComposableLambda BIOMETRIC_VERIFICATION_PREVIEW = new SignOnComposableLambda(0);

    /**
     * Preset instance with variant 1. Any value other than 0 takes the same default branch, so 1
     * and 7 render identically.
     */
    public static final SignOnComposableLambda CARD_PASSWORD_VERIFICATION_PREVIEW = new SignOnComposableLambda(1);

    // 0 renders the biometric verification preview, anything else the card password verification preview
    public final int variant;

    /**
     * The variant is not checked; it is only read by the switch in invoke.
     */
    public SignOnComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Each branch does its own casting and skip test, so adding a variant means adding a full
        // branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Number) changedObj).intValue();
                // With changed = 2, 2 & 3 = 2, so a composer that is skipping jumps past this
                // preview. Otherwise the screen is rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1584079454, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$BiometricVerificationScreenKt.lambda$-1584079454.<anonymous> (BiometricVerificationScreen.kt:103)");
                    }
                    // The two callbacks are remembered in this order, which has to stay fixed
                    // because remembered slots are matched by position.
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        // It is created only on the first composition, or whenever the slot is
                        // still empty, and then stored for reuse.
                        rememberedValue = new ProfileScreenLambda(12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    // The second slot is fetched through ScreenHelpers.nextReplaceGroup under the
                    // same key and filled the same way if it is empty.
                    Object secondValue = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
                    if (secondValue == companion.getEmpty()) {
                        secondValue = new ProfileScreenLambda(13);
                        composer.updateRememberedValue(secondValue);
                    }
                    composer.endReplaceGroup();
                    // Both remembered callbacks are cast to Function0 here, so ProfileScreenLambda
                    // has to implement it.
                    BiometricVerificationScreenKt.BiometricVerificationScreen(null, "4567 **** **** 1234", null, function0, (Function0) secondValue, composer, 27696, 5);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            // Reached for every variant other than 0.
            default:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Number) changedObj).intValue();
                // The skip test is the same as in the first branch, applied to this branch's own
                // copies of the arguments.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2027646902, intValue2, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$CardPasswordVerificationScreenKt.lambda$-2027646902.<anonymous> (CardPasswordVerificationScreen.kt:104)");
                    }
                    composer2.startReplaceGroup(1849434622);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // This branch has a single remembered slot, so its group holds only one value.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ScreenEventHandler(6);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // The remembered handler is cast to Function1 at the call, so a different type
                    // stored in the slot would throw here.
                    CardPasswordVerificationScreenKt.CardPasswordVerificationScreen(null, "", "", false, (Function1) rememberedValue2, composer2, 28080, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both branches return Unit because Function2 must yield an object.
                return Unit.INSTANCE;
        }
    }
}
