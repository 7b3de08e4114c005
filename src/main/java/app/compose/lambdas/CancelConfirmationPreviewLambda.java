/*
 * Renders CancelConfirmationPopUp with its title, message and both button labels read from string
 * resources. Its two callbacks are created once and kept across recompositions. The class holds no
 * state and is used through its single INSTANCE.
 */
package app.compose.lambdas;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUpKt;
import com.norledex.ui.UiResources;

import androidx.lifecycle.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelConfirmationPreviewLambda implements Function2 {
    public static final CancelConfirmationPreviewLambda INSTANCE = new CancelConfirmationPreviewLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two flag bits are 2 (for example 6 & 3 = 2) and the composer allows
        // skipping. Otherwise the four strings are read afresh.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1407035603, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$CancelConfirmationPopUpKt.lambda$-1407035603.<anonymous> (CancelConfirmationPopUp.kt:102)");
            }
            String stringResource = StringResources_androidKt.stringResource(UiResources.string.edes_cancel_popup_title, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(UiResources.string.edes_otvc_cancel_popup_message, composer, 0);
            String stringResource3 = StringResources_androidKt.stringResource(UiResources.string.edes_cancel_popup_positive_btn_text, composer, 0);
            String stringResource4 = StringResources_androidKt.stringResource(UiResources.string.edes_cancel_popup_negative_btn_text, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing stored yet, so the TaggedAction is built and stored
            // only on the first composition. Later passes get the same instance back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TaggedAction(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // The second callback slot is read through ScreenHelpers.nextReplaceGroup with the
            // same group key. It then goes through the same Empty check as the first slot.
            Object rememberedValue2 = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new TaggedAction(1);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // Both callbacks come from remember slots, so their identity stays stable across
            // recompositions of the popup.
            CancelConfirmationPopUpKt.CancelConfirmationPopUp(stringResource, stringResource2, stringResource3, stringResource4, function0, (Function0) rememberedValue2, composer, 221184);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
