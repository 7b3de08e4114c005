/*
 * Draws a fixed sample of the primary button with the fingerprint drawable and no label, for
 * previewing. The shared INSTANCE is the composable lambda itself. invoke() either skips, when the
 * runtime reports nothing changed, or builds the image state, reuses or creates a remembered click
 * callback, and draws PrimaryButton.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryFingerprintButtonPreview implements Function2 {
    public static final PrimaryFingerprintButtonPreview INSTANCE = new PrimaryFingerprintButtonPreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the changed mask equal 2 and the composer
        // allows skipping. When both hold, skipToGroupEnd() keeps the earlier output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1381066045, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-1381066045.<anonymous> (PrimaryButton.kt:138)");
            }

            // Both null slots leave those parts unset. In particular the third slot carries no
            // label here, unlike the sign-on variant.
            ButtonImageState state = new ButtonImageState(R.drawable.ic_fingerprint, null, null, true, 1.0f);

            // The replace group brackets the remember lookup so the slot is found at the same
            // position on each pass. The start and end calls must stay paired.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The callback is created only when the slot is still empty, which is on first
            // composition, and it is then stored. Later passes hand PrimaryButton the same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(17);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is left null and the constant flag arguments are passed as given.
            PrimaryButtonKt.PrimaryButton(null, state, function0, composer, 384, 1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
