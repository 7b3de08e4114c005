/*
 * Draws a secondary-button preview with the long preview string, which shows how that button
 * handles lengthy text. A pass that runs resolves the string, wraps it in a ButtonTextState,
 * fetches or creates the remembered click callback and calls SecondaryButton. A pass where nothing
 * changed and skipping is allowed goes straight to skipToGroupEnd().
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

public final class SecondaryLongTextButtonPreview implements Function2 {
    public static final SecondaryLongTextButtonPreview INSTANCE = new SecondaryLongTextButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A mask whose low two bits equal 2, together with getSkipping(), is the only case that
        // skips the redraw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-51310574, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$SecondaryButtonKt.lambda$-51310574.<anonymous> (SecondaryButton.kt:118)");
            }

            // The arguments match the long-text primary preview. Only the button composable drawn
            // afterwards differs.
            ButtonTextState state = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0), true, 1.0f);

            // Opening and closing this replace group around the remember call keeps the slot
            // position fixed.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The callback is built once, when no value is stored yet. After that the saved
            // instance is reused.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(22);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The modifier stays null and the flag constants are passed as written.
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
