/*
 * Draws a secondary-button preview with the regular preview text and false as the second
 * ButtonTextState argument. That argument is the only difference from the secondary text preview
 * besides the remembered callback's index. On a pass that runs, invoke() builds the state, reuses
 * a remembered click callback and calls SecondaryButton. It skips to the group end when nothing
 * changed and skipping is allowed.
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

public final class SecondaryCompactTextButtonPreview implements Function2 {
    public static final SecondaryCompactTextButtonPreview INSTANCE = new SecondaryCompactTextButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing is skipped only when the changed mask's low two bits are 2 and getSkipping()
        // returns true.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522578363, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-522578363.<anonymous> (SecondaryButton.kt:105)");
            }

            // The second argument is false here, while every other text preview passes true.
            ButtonTextState state = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text, composer, 0), false, 1.0f);

            // This group keeps the remember slot at a fixed position. Its start and end calls must
            // stay matched.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // A callback is created only while the slot is empty and is then stored. Later
            // recompositions pass the stored object to SecondaryButton.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(23);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier is null and the flag constants are passed unchanged.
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
