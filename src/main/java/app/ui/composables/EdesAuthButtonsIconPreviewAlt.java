/*
 * Composable body that renders EdesAuthButtons with a text state and a fingerprint image state,
 * each with a click callback remembered once per slot. The public Function2 invoke unboxes the
 * Composer and the int flags, delegates to a private overload, and returns Unit. The private
 * method either skips, or builds both states, remembers both callbacks and passes everything to
 * EdesAuthButtons.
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

public final class EdesAuthButtonsIconPreviewAlt implements Function2 {
    public static final EdesAuthButtonsIconPreviewAlt INSTANCE = new EdesAuthButtonsIconPreviewAlt();

    public EdesAuthButtonsIconPreviewAlt() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException unless the arguments are a Composer and a Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int i) {
        // An early return handles the skip case; for example, i=6 gives 6&3=2, so with skipping
        // allowed nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(313176010, i, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$EdesAuthButtonsKt.lambda$313176010.<anonymous> (EdesAuthButtons.kt:169)");
        }
        ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue = composer.rememberedValue();
        // On the first composition the slot is empty, so the callback is created and stored; later
        // passes read back that same object.
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = (Function0) new IndexedActionLambda(14);
            composer.updateRememberedValue(objRememberedValue);
        }
        // The cast happens before endReplaceGroup, so the local holds either the stored or the
        // newly created instance.
        Function0 function0 = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        // The fingerprint drawable, a null value and the sign-on string make up the image state,
        // which is rebuilt on every run.
        ButtonImageState buttonImageState = new ButtonImageState(UiResources.drawable.ic_fingerprint, null, StringResources_androidKt.stringResource(UiResources.string.edes_text_sign_on, composer, 0), true, 1.0f);
        composer.startReplaceGroup(1849434622);
        Object objRememberedValue2 = composer.rememberedValue();
        if (objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = (Function0) new IndexedActionLambda(15);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function02 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        // The order of the arguments pairs each state with its own callback: text with function0,
        // image with function02.
        EdesAuthButtonsKt.EdesAuthButtons(null, buttonTextState, function0, buttonImageState, function02, null, composer, 24960, 33);
        // The tracing flag is read again here rather than carried over from the start check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
