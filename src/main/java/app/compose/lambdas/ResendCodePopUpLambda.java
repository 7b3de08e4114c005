/*
 * Draws ResendCodePopUp, as a composable function of a Composer and an int flag value, using a
 * title and message from string resources, the close icon, false, and three callbacks. After the
 * skip check it resolves the strings and reads three remembered slots in order inside one replace
 * group to get the callbacks. It then closes the group and passes everything to the popup, with
 * trace events around the work while tracing is on.
 */
package app.compose.lambdas;

import actions.TaggedAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUpKt;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResendCodePopUpLambda implements Function2 {

    public static final ResendCodePopUpLambda instance = new ResendCodePopUpLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A flag whose low two bits are 2, such as 2 or 6, lets a skipping composer skip the body;
        // a flag of 3 always composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1875945247, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$ResendCodePopUpKt.lambda$1875945247.<anonymous> (ResendCodePopUp.kt:168)");
            }
            // The title and message are looked up again on every composition that is not skipped;
            // only the callbacks are remembered.
            String strStringResource = StringResources_androidKt.stringResource(UiResources.string.edes_resend_code_pop_up_title, composer, 0);
            String strStringResource2 = StringResources_androidKt.stringResource(UiResources.string.edes_resend_code_pop_up_message_push, composer, 0);
            int i = UiResources.drawable.ic_cibc_close;
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Each of the three callbacks is created once, while its slot holds Empty, and reused
            // after that. They get TaggedAction tags 11, 12 and 13 in that order.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new TaggedAction(11);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // The next slot is read through ScreenHelpers.nextReplaceGroup with the same key as
            // the opening group. The order of the three reads decides which slot each callback
            // occupies, so reordering them would pair stored callbacks with the wrong parameters.
            Object objF = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (objF == companion.getEmpty()) {
                objF = new TaggedAction(12);
                composer.updateRememberedValue(objF);
            }
            Function0 function02 = (Function0) objF;
            Object objF2 = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (objF2 == companion.getEmpty()) {
                objF2 = new TaggedAction(13);
                composer.updateRememberedValue(objF2);
            }
            // The group is closed before the popup call, so the popup's own composition does not
            // nest inside it.
            composer.endReplaceGroup();
            ResendCodePopUpKt.ResendCodePopUp(strStringResource, strStringResource2, i, false, function0, function02, (Function0) objF2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
