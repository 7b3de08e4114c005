/*
 * Draws ErrorPopUpDialogOneCTA as a composable function of a Composer and an int flag value. The
 * content is the resource header, the error alert icon, a formatted code text, a long text and one
 * enabled button. When composition is not skipped it resolves those strings, builds the
 * PopUpDataOneCTA and fetches or creates a remembered TaggedAction(10) as the callback. It then
 * calls the dialog, wrapped in trace events while tracing is on.
 */
package app.compose.lambdas;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopupDialogSingleCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorPopupSingleCtaAlertOtherLambda implements Function2 {

    public static final ErrorPopupSingleCtaAlertOtherLambda instance = new ErrorPopupSingleCtaAlertOtherLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the flag are compared with 2: for example, 6 & 3 = 2 skips if the
        // composer allows it, while 1 & 3 = 1 always composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(473085348, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$473085348.<anonymous> (ErrorPopupDialogSingleCTA.kt:119)");
            }
            // The header is resolved before the other strings and passed after the
            // ButtonTextState. The format pattern is the resource text itself, so if the text has
            // no placeholder the code is dropped silently.
            String header = StringResources_androidKt.stringResource(UiResources.string.edes_error_header, composer, 0);
            // The error code text is formatted with the code "0020"
            PopUpDataOneCTA popUpDataOneCTA = new PopUpDataOneCTA(UiResources.drawable.ic_cibc_error_alert, String.format(StringResources_androidKt.stringResource(UiResources.string.edes_error_code_text, composer, 0), "0020"), StringResources_androidKt.stringResource(UiResources.string.preview_button_text_long, composer, 0), new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f), header, null);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            // Only the first composition, when the slot is Empty, creates the callback and stores
            // it; afterwards the stored object is returned unchanged.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TaggedAction(10);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, popUpDataOneCTA, (Function0) objRememberedValue, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
