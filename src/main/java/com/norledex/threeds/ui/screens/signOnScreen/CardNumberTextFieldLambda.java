/*
 * Renders the sign-on text field set up for an access card number, as a Compose content lambda
 * that receives a Composer and a changed-flags integer. When the run is not skipped, it resolves
 * the label and hint string resources and remembers three callbacks inside one replace group, so
 * recomposition reuses the same instances. It passes them, with a fixed icon and an empty string,
 * to SignOnTextField_H6W3NIw. Optional tracing brackets the work.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.profile.ui.profilescreen.ProfileScreenLambda;
import com.norledex.services.utilities.ScreenEventHandler;
import com.norledex.threeds.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardNumberTextFieldLambda implements Function2 {

    /**
     * A single shared instance is enough because the lambda keeps no state of its own.
     */
    public static final CardNumberTextFieldLambda INSTANCE = new CardNumberTextFieldLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // The body is skipped only when both tests hold. With changed = 6, 6 & 3 = 2, so a
        // skipping composer jumps to the group end and no strings or callbacks are touched. With
        // changed = 1, 1 & 3 = 1, so the body runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end tracing use the same guard, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1000465325, intValue, -1, "com.norledex.threeds.ui.screens.signOnScreen.ComposableSingletons$SignOnTextFieldKt.lambda$-1000465325.<anonymous> (SignOnTextField.kt:243)");
            }
            // Both strings are looked up through the composer on every run that is not skipped, so
            // they come from the current resources.
            String stringResource = StringResources_androidKt.stringResource(R.string.signon_label_access_card_number, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.signon_hint_card_number, composer, 0);
            int iconRes = R.drawable.ic_hide_password;
            // Remembered slots are read by position, so the three reads below must keep this order
            // across recompositions. Otherwise a cached object of another type would reach the
            // casts and throw ClassCastException.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty marks a slot that has never been filled, as on the first composition. The new
            // handler is stored so later runs get that same instance back.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ScreenEventHandler(12);
                composer.updateRememberedValue(rememberedValue);
            }
            // This cast requires ScreenEventHandler to implement Function1; if it does not, it
            // fails here.
            Function1 function1 = (Function1) rememberedValue;
            Object secondValue = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (secondValue == companion.getEmpty()) {
                secondValue = new ProfileScreenLambda(14);
                composer.updateRememberedValue(secondValue);
            }
            Function0 function0 = (Function0) secondValue;
            Object thirdValue = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (thirdValue == companion.getEmpty()) {
                thirdValue = new ScreenEventHandler(13);
                composer.updateRememberedValue(thirdValue);
            }
            // The group is closed before the child composable runs, which keeps group nesting
            // balanced.
            composer.endReplaceGroup();
            SignOnTextFieldKt.SignOnTextField_H6W3NIw(null, false, stringResource, stringResource2, iconRes, null, 0, false, "", function1, function0, (Function1) thirdValue, composer, 905969664, 54, 227);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return an object, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}
