/*
 * Draws a primary-button preview with the regular preview text. INSTANCE is the composable lambda.
 * A pass that runs resolves the string, wraps it with the fixed true and 1.0f arguments, fetches
 * or creates the remembered click callback and draws PrimaryButton. A pass where nothing changed
 * and skipping is allowed jumps to the group end.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryTextButtonPreview implements Function2 {
    public static final PrimaryTextButtonPreview INSTANCE = new PrimaryTextButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is bypassed only when the low two bits of the changed mask are 2 and the
        // composer is skipping. Any other mask value forces a redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2010408030, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$-2010408030.<anonymous> (PrimaryButton.kt:88)");
            }

            // The text is looked up on each pass that runs. It uses the same resource as the
            // secondary text preview.
            ButtonTextState state = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0), true, 1.0f);

            // The remembered value is read inside this replace group. Removing the group, or
            // moving the lookup out of it, would shift slot positions between passes.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The empty marker shows the callback has not been created yet. It is built and stored
            // once, then reused so PrimaryButton gets the same instance each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(18);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier stays null and the flag constants are passed as they are.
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
