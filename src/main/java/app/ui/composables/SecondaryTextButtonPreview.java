/*
 * Draws a secondary-button preview with the regular preview text, passing true where the compact
 * variant passes false. INSTANCE serves as the composable lambda. invoke() resolves the string,
 * builds the state, reuses a remembered click callback and draws SecondaryButton. When the runtime
 * reports nothing changed and skipping is allowed, it skips the group.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose.IndexedActionLambda;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.ui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryTextButtonPreview implements Function2 {
    public static final SecondaryTextButtonPreview INSTANCE = new SecondaryTextButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs whenever the low two bits of the changed mask differ from 2 or the
        // composer is not skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(791986558, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$791986558.<anonymous> (SecondaryButton.kt:93)");
            }

            // The string is resolved on every pass that runs. True as the second argument sets
            // this apart from the compact preview.
            ButtonTextState state = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0), true, 1.0f);

            // The replace group keeps the remembered callback's slot aligned between passes. Start
            // and end must stay balanced.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // A new callback is made only while the slot is empty. The stored one is reused
            // afterwards, so SecondaryButton sees the same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is null and the fixed flag constants go through unchanged.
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
