/*
 * invoke either skips entirely or reads three string resources. It then fetches or creates the
 * remembered callback inside a replace group and passes all four values to ContextualInfoToolTip
 * with change flags 0.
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

/**
 * A stateless singleton that renders ContextualInfoToolTip with title, button text and label from
 * resources and one remembered callback.
 */
public final class ToolTipPreviewOneLambda implements Function2 {
    public static final ToolTipPreviewOneLambda INSTANCE = new ToolTipPreviewOneLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only if the low two flag bits are 2, for example 6 & 3 = 2, and the
        // composer allows skipping. Flags 7 give 7 & 3 = 3 and always run it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end use the same check, so they pair up only while a trace is
            // recording.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1319947038, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ContextualInfoToolTipKt.lambda$1319947038.<anonymous> (ContextualInfoToolTip.kt:131)");
            }
            String stringResource = StringResources_androidKt.stringResource(UiResources.string.preview_label_title, composer, 0);
            String buttonText = StringResources_androidKt.stringResource(UiResources.string.preview_button_text_long, composer, 0);
            String stringResource2 = StringResources_androidKt.stringResource(UiResources.string.edes_info_tool_tip_pop_up_btn_label, composer, 0);
            // The remembered lookup sits inside its own replace group, keyed by 1849434622, and is
            // closed before the tool tip call.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Empty means nothing is stored yet. TaggedAction(2) is built only then, and later
            // passes reuse it, so the tool tip gets a callback with stable identity.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new TaggedAction(2);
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
