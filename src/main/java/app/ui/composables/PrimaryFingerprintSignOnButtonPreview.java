/*
 * Draws a preview of the primary button that shows the fingerprint drawable with a sign-on text
 * label. INSTANCE serves as the composable lambda. A non-skipped pass resolves the label, builds
 * the image state, takes a remembered click callback from the composer's slot table and draws
 * PrimaryButton. A skipped pass only jumps to the group end.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryFingerprintSignOnButtonPreview implements Function2 {
    public static final PrimaryFingerprintSignOnButtonPreview INSTANCE = new PrimaryFingerprintSignOnButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the changed mask's low two bits are 2 and the composer
        // says skipping is allowed. Otherwise the full button is drawn again.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(355456943, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$355456943.<anonymous> (PrimaryButton.kt:125)");
            }

            // The label is read from resources on every pass that runs, not remembered. It fills
            // the third slot of ButtonImageState, which the plain fingerprint preview leaves null.
            ButtonImageState state = new ButtonImageState(R.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(R.string.edes_text_sign_on, composer, 0), true, 1.0f);

            // Start and end of this replace group must stay balanced around the remember lookup,
            // or the slot table falls out of step.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // An empty slot means this is the first composition, so a fresh callback is built and
            // saved. Recompositions return that saved instance.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(20);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is null and the flag values are fixed constants, so only state and the
            // callback vary across these previews.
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
