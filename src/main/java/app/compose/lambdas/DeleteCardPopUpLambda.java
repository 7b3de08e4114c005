/*
 * Draws DeleteCardConfirmationPopUp with fixed content, as a composable function of a Composer and
 * an int flag value, through the one shared instance. Each call either skips its group or builds a
 * two-button popup description and a saved card record. It then takes two Function0 callbacks from
 * remembered slots inside one replace group and passes everything to the popup. Trace events
 * bracket the work only while tracing is on, and the result is always Unit.INSTANCE.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUpKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;
import com.norledex.edesauthmobile.ui.views.components.savedcards.CardPreference;
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo;
import com.norledex.ui.UiResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteCardPopUpLambda implements Function2 {

    /**
     * The class holds no fields, so this single instance can be reused wherever the function is
     * needed.
     */
    public static final DeleteCardPopUpLambda instance = new DeleteCardPopUpLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the flag's low two bits equal 2 and the composer reports
        // skipping: a flag of 2 or 6 gives 2 and can skip, while 3 gives 3 and always composes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(727784943, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ComposableSingletons$DeleteCardConfirmationPopUpKt.lambda$727784943.<anonymous> (DeleteCardConfirmationPopUp.kt:106)");
            }
            // Both buttons take the same resource text through the composer, so the texts are
            // looked up again on every composition that is not skipped.
            PopUpDataTwoCTA popUpDataTwoCTA = new PopUpDataTwoCTA(-1, "", "", new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), false, 0.0f, 6, null), new ButtonTextState(StringResources_androidKt.stringResource(UiResources.string.preview_button_text, composer, 0), false, 0.0f, 6, null), null, null, 32, null);
            // The card record is built from literals: the name "Test", a 16-digit number string,
            // two empty byte arrays, and a CardPreference of false.
            SavedCardInfo savedCardInfo = new SavedCardInfo("", "Test", "", "1234567890998877", "", new byte[0], new byte[0], "", "", new CardPreference(false), false, 1024, null);
            composer.startReplaceGroup(1849434622);
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The first callback is created only while its slot still holds Empty and is then
            // stored, so recompositions reuse the same DeferredSerializer object.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = new DeferredSerializer(5);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // The second slot is read through ScreenHelpers.nextReplaceGroup with the same group
            // key and filled the same way. These two reads must stay in this order, or each would
            // find the callback stored for the other.
            Object objF = androidx.lifecycle.ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (objF == companion.getEmpty()) {
                objF = new DeferredSerializer(6);
                composer.updateRememberedValue(objF);
            }
            Function0 function02 = (Function0) objF;
            composer.endReplaceGroup();
            DeleteCardConfirmationPopUpKt.DeleteCardConfirmationPopUp(null, popUpDataTwoCTA, savedCardInfo, function0, function02, composer, 27648, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
