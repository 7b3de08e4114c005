/*
 * Draws a preview of the secondary button with the fingerprint drawable and a sign-on text label.
 * INSTANCE is the composable lambda. A pass that runs resolves the label, builds the image state,
 * takes a remembered click callback and draws SecondaryButton. A pass with no change and skipping
 * allowed jumps to the group end instead.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryFingerprintSignOnButtonPreview implements Function2 {
    public static final SecondaryFingerprintSignOnButtonPreview INSTANCE = new SecondaryFingerprintSignOnButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the combination of low mask bits equal to 2 and an active skip lets the composer
        // bypass the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1199907893, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-1199907893.<anonymous> (SecondaryButton.kt:130)");
            }

            // The label is resolved on each pass that runs and placed in the third slot, which the
            // plain fingerprint preview leaves null.
            ButtonImageState state = new ButtonImageState(R.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(R.string.edes_text_sign_on, composer, 0), true, 1.0f);

            // The remember lookup must sit inside this replace group, so the slot table lines up
            // on every recomposition.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The empty marker appears only before the first store. After the store, the same
            // callback object is returned every time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(21);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is null and the constant flags are forwarded unchanged.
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
