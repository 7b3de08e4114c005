/*
 * Draws ErrorPopUpDialogOneCTA as a composable function of a Composer and an int flag value, using
 * the session time-out icon instead of the error alert icon. A call that is not skipped resolves
 * the header and texts, builds a PopUpDataOneCTA, and takes a remembered TaggedAction(7) from one
 * replace group as the click callback. It then renders the dialog, inside trace events while
 * tracing is on.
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

public final class ErrorPopupSingleCtaLambda implements Function2 {

    public static final ErrorPopupSingleCtaLambda instance = new ErrorPopupSingleCtaLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For flag 2 the test 2 & 3 == 2 passes, so a skipping composer jumps to the group end;
        // for flag 3 the test fails and the body composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-403659240, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ErrorPopupDialogSingleCTAKt.lambda$-403659240.<anonymous> (ErrorPopupDialogSingleCTA.kt:139)");
            }
            // The header is passed last but one, after the enabled ButtonTextState. The formatted
            // code depends on the resource pattern having a placeholder, since String.format
            // ignores extra arguments.
            String header = StringResources_androidKt.stringResource(UiResources.string.edes_error_header, composer, 0);
            // The error code text is formatted with the code "9001"
            PopUpDataOneCTA popUpDataOneCTA = new PopUpDataOneCTA(UiResources.drawable.ic_session_time_out, String.format(StringResources_androidKt.stringResource(UiResources.string.edes_error_code_text, composer, 0), "9001"), StringResources_androidKt.stringResource(UiResources.string.preview_button_text_long, composer, 0), new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), true, 1.0f), header, null);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            // The TaggedAction is created only when the slot reads Empty and is written back, so
            // recompositions keep handing the dialog the first instance.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TaggedAction(7);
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
