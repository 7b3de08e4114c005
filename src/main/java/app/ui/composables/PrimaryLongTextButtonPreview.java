/*
 * Draws a primary-button preview labelled with the long preview string, which shows how the button
 * handles lengthy text. On a pass that is not skipped, invoke() resolves the string, wraps it in a
 * ButtonTextState, reuses a remembered click callback and calls PrimaryButton. When the runtime
 * reports no change and skipping is allowed, it calls skipToGroupEnd() instead.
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

public final class PrimaryLongTextButtonPreview implements Function2 {
    public static final PrimaryLongTextButtonPreview INSTANCE = new PrimaryLongTextButtonPreview();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed mask equal 2 only when the runtime found no change.
        // Combined with getSkipping(), that is the single case where drawing is skipped.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1387509266, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.button.ComposableSingletons$PrimaryButtonKt.lambda$1387509266.<anonymous> (PrimaryButton.kt:113)");
            }

            // Only the resource id differs from the short-text primary preview. The other two
            // arguments match it.
            ButtonTextState state = new ButtonTextState(StringResources_androidKt.stringResource(R.string.preview_button_text_long, composer, 0), true, 1.0f);

            // The replace group gives the remembered callback a stable slot. endReplaceGroup()
            // must follow before PrimaryButton is composed.
            composer.startReplaceGroup(1849434622);

            Object rememberedValue = composer.rememberedValue();

            // The callback is allocated once, while the slot still holds the empty marker. After
            // that the stored object is reused, so the argument to PrimaryButton never changes
            // identity.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedActionLambda(19);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // The null modifier and the constant flags are forwarded unchanged.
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
