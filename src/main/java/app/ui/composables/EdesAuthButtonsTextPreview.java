/*
 * Composable body that renders EdesAuthButtons with two text button states built from the same
 * preview string, each paired with its own click callback. Both callbacks are created once in
 * separate replace groups and remembered, so recompositions pass the same instances. The public
 * invoke skips or runs the body and always returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtonsKt;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EdesAuthButtonsTextPreview implements Function2 {
    public static final EdesAuthButtonsTextPreview INSTANCE = new EdesAuthButtonsTextPreview();

    public EdesAuthButtonsTextPreview() {
    }

    @Override
    public final Object invoke(Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // Rendering proceeds unless the low two bits equal 2 and skipping is allowed; for example,
        // i=0 always renders.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2070679113, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$EdesAuthButtonsKt.lambda$2070679113.<anonymous> (EdesAuthButtons.kt:189)");
            }
            // The text state is recreated on every run, since only the callbacks are remembered.
            ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            // An empty slot means this is the first composition, so the callback is created and
            // stored for reuse.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) new IndexedActionLambda(10);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            // The second state is built the same way from the same string, so both buttons get
            // identical text and settings.
            ButtonTextState buttonTextState2 = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
            // A second group keeps this callback in its own slot, separate from the first one.
            composer.startReplaceGroup(1849434622);
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = (Function0) new IndexedActionLambda(11);
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceGroup();
            // The first and sixth arguments are null, and each text state is followed by its own
            // remembered callback.
            EdesAuthButtonsKt.EdesAuthButtons(null, buttonTextState, (Function0) objRememberedValue, buttonTextState2, (Function0) obj, null, composer, 24960, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // On a skip, the buttons emitted earlier stay as they are.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
