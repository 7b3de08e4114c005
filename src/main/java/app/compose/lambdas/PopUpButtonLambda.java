/*
 * Supplies the button slots of a two-button popup, drawing either a primary button from the
 * positive button state or a secondary button from the negative button state of a PopUpDataTwoCTA.
 * Each branch wraps onClick and visibleState in a ClosePopupAction and caches it in the
 * composition. The same action object then reaches the button on later recompositions until
 * onClick changes. Cases 0 and 2 draw a PrimaryButton, and case 1 and every other value draw a
 * SecondaryButton. Branches with the same button differ only in trace key and in the fixed number
 * given to ClosePopupAction.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import mirator.landing.components.ClosePopupAction;

import com.norledex.edesauthmobile.ui.views.components.button.ButtonState;
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButtonKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopUpButtonLambda implements Function2 {
    /**
     * Chooses the branch: 0 and 2 give the positive, primary button, and 1 and every other value,
     * such as 3 or 10, give the negative, secondary one.
     */
    public final int caseIndex;
    /**
     * Source of the button states; a single call reads either getPositiveButtonState or
     * getNegativeButtonState, never both.
     */
    public final PopUpDataTwoCTA popUpData;
    public final Function0 onClick;
    /**
     * Passed unchanged into ClosePopupAction together with onClick; this class never reads or
     * writes it itself.
     */
    public final MutableState visibleState;

    /**
     * The case index is the last argument, after the popup data, the click callback and the state.
     */
    public PopUpButtonLambda(PopUpDataTwoCTA popUpDataTwoCTA, Function0 function0, MutableState mutableState, int i) {
        this.caseIndex = i;
        this.popUpData = popUpDataTwoCTA;
        this.onClick = function0;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the action handed to the button in case 0; the other branches reuse their
        // remembered-value local for the same purpose.
        Object objClosePopupAction;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Work runs unless the low two bits of the changed mask are 2 and the composer
                // permits skipping. With mask 2 and skipping allowed, the whole button is skipped
                // through skipToGroupEnd, which leaves its slots as they were.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-488919986, intValue, -1, "com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp.<anonymous> (DeleteCardConfirmationPopUp.kt:58)");
                    }
                    ButtonState positiveButtonState = this.popUpData.getPositiveButtonState();
                    Function0 function0 = this.onClick;
                    MutableState mutableState = this.visibleState;
                    // The replace group brackets the remembered slot so its place in the slot
                    // table stays stable. startReplaceGroup and endReplaceGroup must stay paired
                    // on every path, including the one that builds a new action.
                    composer.startReplaceGroup(-1633490746);
                    // Only onClick is compared, so a new visibleState instance with the same
                    // onClick still reuses the action built with the earlier state.
                    boolean zChanged = composer.changed(function0);
                    Object objRememberedValue = composer.rememberedValue();
                    // A new action is built on first composition, when the slot still holds the
                    // Empty marker, or when onClick differs from the last composition. Otherwise
                    // the stored action is returned, so the button receives the same instance.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objClosePopupAction = new ClosePopupAction(function0, mutableState, 4);
                        // Storing the new action lets the next composition find it and skip
                        // rebuilding.
                        composer.updateRememberedValue(objClosePopupAction);
                    } else {
                        objClosePopupAction = objRememberedValue;
                    }
                    composer.endReplaceGroup();
                    PrimaryButtonKt.PrimaryButton(null, positiveButtonState, (Function0) objClosePopupAction, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1458810484, intValue2, -1, "com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp.<anonymous> (DeleteCardConfirmationPopUp.kt:66)");
                    }
                    ButtonState negativeButtonState = this.popUpData.getNegativeButtonState();
                    Function0 function02 = this.onClick;
                    MutableState mutableState2 = this.visibleState;
                    composer2.startReplaceGroup(-1633490746);
                    boolean zChanged2 = composer2.changed(function02);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    // Same rule as case 0: the action is rebuilt on first composition or when
                    // onClick changes, and here the result is written back into the
                    // remembered-value local instead of a separate variable.
                    if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ClosePopupAction(function02, mutableState2, 5);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    // SecondaryButton gets the negative state. Two instances built from the same
                    // popup data, onClick and state, one with case 0 and one with case 1,
                    // therefore give the popup both of its buttons.
                    SecondaryButtonKt.SecondaryButton(null, negativeButtonState, (Function0) objRememberedValue2, composer2, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2052611985, intValue3, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA.<anonymous> (ErrorPopUpDialogTwoCTA.kt:61)");
                    }
                    ButtonState positiveButtonState2 = this.popUpData.getPositiveButtonState();
                    Function0 function03 = this.onClick;
                    MutableState mutableState3 = this.visibleState;
                    composer3.startReplaceGroup(-1633490746);
                    boolean zChanged3 = composer3.changed(function03);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new ClosePopupAction(function03, mutableState3, 6);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    composer3.endReplaceGroup();
                    // Case 2 draws a PrimaryButton from the positive state in the same way as case
                    // 0.
                    PrimaryButtonKt.PrimaryButton(null, positiveButtonState2, (Function0) objRememberedValue3, composer3, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1579376335, intValue4, -1, "com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA.<anonymous> (ErrorPopUpDialogTwoCTA.kt:69)");
                    }
                    ButtonState negativeButtonState2 = this.popUpData.getNegativeButtonState();
                    Function0 function04 = this.onClick;
                    MutableState mutableState4 = this.visibleState;
                    composer4.startReplaceGroup(-1633490746);
                    boolean zChanged4 = composer4.changed(function04);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ClosePopupAction(function04, mutableState4, 7);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    composer4.endReplaceGroup();
                    // Any caseIndex of 3 or more, or below 0, ends here and draws the negative,
                    // secondary button.
                    SecondaryButtonKt.SecondaryButton(null, negativeButtonState2, (Function0) objRememberedValue4, composer4, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
