/*
 * Draws a preview of the secondary button with the fingerprint drawable and no label. INSTANCE
 * acts as the composable lambda. invoke() skips when the runtime reports no change. Otherwise it
 * builds the image state, obtains a remembered click callback and draws SecondaryButton.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryFingerprintButtonPreview implements Function2 {
    public static final SecondaryFingerprintButtonPreview INSTANCE = new SecondaryFingerprintButtonPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits of the changed mask are 2 and the composer is skipping, the earlier
        // output is kept through skipToGroupEnd().
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969388163, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$1969388163.<anonymous> (SecondaryButton.kt:143)");
            }

            // Both null slots stay unset, so no label is shown. The arguments match the primary
            // fingerprint preview exactly.
            ButtonImageState state = new ButtonImageState(R.drawable.ic_fingerprint, null, null, true, 1.0f);

            // The replace group surrounds the remember lookup so the slot stays in the same place
            // across passes.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The click callback is built once, on first composition, and stored. Reusing it keeps
            // the argument stable for SecondaryButton.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(24);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is left null and the flag values are fixed.
            SecondaryButtonKt.SecondaryButton(null, state, function0, composer, 384, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
