/*
 * Composable body that renders EdesAuthButtons with a text button state and a fingerprint image
 * button state, each paired with its own click callback. Each callback is created once inside its
 * own replace group and then remembered, so recompositions pass EdesAuthButtons the same two
 * function instances. The stateless INSTANCE serves every call.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtonsKt;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EdesAuthButtonsIconPreview implements Function2 {
    public static final EdesAuthButtonsIconPreview INSTANCE = new EdesAuthButtonsIconPreview();

    public EdesAuthButtonsIconPreview() {
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // The body is skipped only when the low two bits of i equal 2 and the composer permits
        // skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1768647392, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$EdesAuthButtonsKt.lambda$1768647392.<anonymous> (EdesAuthButtons.kt:149)");
            }
            // The text state is rebuilt on every run from the preview string, with true and 1.0f
            // as its other two values.
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
            // Each remembered callback sits in its own start/end group, and the two groups always
            // run in this order, which lets each slot match its earlier value on recomposition.
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) new IndexedActionLambda(8);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            // The image state pairs the fingerprint drawable with a null second value and the
            // sign-on string, and is rebuilt on every run.
            ButtonImageState imageState = new ButtonImageState(UiResources.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(UiResources.string.edes_text_sign_on, composer, 0), true, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = (Function0) new IndexedActionLambda(9);
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceGroup();
            // The remembered values are cast back to Function0 here; the first and sixth arguments
            // are null.
            EdesAuthButtonsKt.EdesAuthButtons(null, buttonTextState, (Function0) objRememberedValue, imageState, (Function0) obj, null, composer, 24960, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Skipping keeps the buttons already emitted without rebuilding either state.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
