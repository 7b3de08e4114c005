/*
 * Composable body that renders a PrimaryButton with the preview string and a click callback kept
 * across recompositions. The public Function2 invoke unboxes the Composer and the flags, delegates
 * to a private overload, and returns Unit. The private method skips when permitted; otherwise it
 * builds the text state, remembers the callback and calls PrimaryButton.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonPreview implements Function2 {
    public static final PrimaryButtonPreview INSTANCE = new PrimaryButtonPreview();

    public PrimaryButtonPreview() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting throws ClassCastException unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Example: i=6 gives 6&3=2, so with skipping allowed the body is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1115771643, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-1115771643.<anonymous> (PrimaryButton.kt:100)");
        }
        String strStringResource = StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0);
        // The second value here is false, whereas the EdesAuthButtons previews in this package
        // pass true.
        ButtonTextState buttonTextState = new ButtonTextState(strStringResource, false, 1.0f);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        // The callback is created only when the slot is empty, so later recompositions reuse it.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0) new IndexedActionLambda(16);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The remembered value is cast back to Function0; the first argument is null.
        PrimaryButtonKt.PrimaryButton(null, buttonTextState, (Function0) objRememberedValue, composer, 384, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
