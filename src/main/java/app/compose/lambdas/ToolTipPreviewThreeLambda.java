/*
 * Draws the ContextualInfoToolTip preview with the same three string resources as the other tool
 * tip previews and a remembered TaggedAction(4) callback. Only the tag and the trace key differ
 * from those previews.
 */
package app.compose.lambdas;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTipKt;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolTipPreviewThreeLambda implements Function2 {
    /**
     * The single shared instance. The class keeps no state, so every caller can use it.
     */
    public static final ToolTipPreviewThreeLambda INSTANCE = new ToolTipPreviewThreeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two flag bits equal 2 (6 & 3 = 2) and the composer allows
        // skipping. Flags 7 give 3 and always run the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1998602616, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ContextualInfoToolTipKt.lambda$1998602616.<anonymous> (ContextualInfoToolTip.kt:116)");
            }
            String stringResource = StringResources_androidKt.stringResource(UiResources.string.preview_label_title, composer, 0);
            String buttonText = StringResources_androidKt.stringResource(UiResources.string.preview_button_text_long, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(UiResources.string.edes_info_tool_tip_pop_up_btn_label, composer, 0);
            // The remember slot is wrapped in a replace group of its own, keyed by 1849434622, and
            // closed before ContextualInfoToolTip is called.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // TaggedAction(4) is created only while the slot is still Empty. Afterwards the stored
            // instance comes back, keeping the callback's identity stable across recompositions.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new TaggedAction(4);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ContextualInfoToolTipKt.ContextualInfoToolTip(stringResource, buttonText, stringResource2, (Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
