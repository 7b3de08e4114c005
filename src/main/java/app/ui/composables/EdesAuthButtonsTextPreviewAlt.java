/*
 * Composable body that renders EdesAuthButtons with two identical text states, each paired with
 * its own remembered click callback. The public Function2 invoke unboxes the Composer and flags,
 * hands them to a private overload, and returns Unit. The private method returns early on a skip;
 * otherwise it builds the states, remembers the callbacks in two ordered groups and passes them
 * on.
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

public final class EdesAuthButtonsTextPreviewAlt implements Function2 {
    public static final EdesAuthButtonsTextPreviewAlt INSTANCE = new EdesAuthButtonsTextPreviewAlt();

    public EdesAuthButtonsTextPreviewAlt() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts fail unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // Example: i=2 with skipping allowed returns at once, while i=1 runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2104427077, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$EdesAuthButtonsKt.lambda$2104427077.<anonymous> (EdesAuthButtons.kt:130)");
        }
        // The text state is rebuilt on every run from the preview string resource.
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0) new IndexedActionLambda(12);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The cast comes before endReplaceGroup, so the stored or the newly created callback is
        // captured.
        Function0 function0 = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        // This is the same string and settings as the first state, so both buttons read the same.
        ButtonTextState buttonTextState2 = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue2 = composer.rememberedValue();
        // The second group holds its own callback, and its position after the first group must
        // stay fixed so slots match across recompositions.
        if (objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0) new IndexedActionLambda(13);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function02 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        // Text states and callbacks alternate in the argument list, and the first and sixth
        // arguments are null.
        EdesAuthButtonsKt.EdesAuthButtons(null, buttonTextState, function0, buttonTextState2, function02, null, composer, 24960, 33);
        if (ComposerKt.isTraceInProgress()) {
            // Trace end is emitted only if tracing is on when this check runs.
            ComposerKt.traceEventEnd();
        }
    }
}
