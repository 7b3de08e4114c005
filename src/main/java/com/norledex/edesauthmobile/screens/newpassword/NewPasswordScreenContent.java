/*
 * Renders the new-password screen body and, when the UI state carries a single-action error, the
 * matching error popup. invoke reads the current PasswordScreenUiState from the State delegate and
 * remembers the two visibility callbacks and a third action per composition slot. It hands them,
 * with the state and both event callbacks, to PasswordScreenContent. It then reads the error type.
 * A SingleCtaNewPasswordErrorPopup flags the related password field on the view model, sends an
 * analytics ERROR event through onEvent and shows a one-button dialog. None adds nothing, and any
 * other subtype throws.
 */
package com.norledex.edesauthmobile.screens.newpassword;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.StateToggleAction;
import com.norledex.billpayment.ui.views.screens.managepayee.ManagePayeeActionDispatcher;
import com.norledex.edesauthmobile.EdesAuthAnalytics;
import com.norledex.edesauthmobile.EdesLocalProvidersKt;
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState;
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopupDialogSingleCTAKt;
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA;
import com.norledex.ui.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class NewPasswordScreenContent implements Function2 {
    public final Modifier $modifier;
    public final Function1 $onEvent;
    /**
     * Kept as a KFunction so it can serve as a remember key for the dialog action; it is cast to
     * Function1 when handed to the content.
     */
    public final KFunction $onEventHandler;
    /**
     * Visibility state for the initial password field; the remembered callback for that field is
     * built from this same instance.
     */
    public final MutableState $showInitialPassword$delegate;
    /**
     * Visibility state for the re-entered field, captured both by its callback and by the third
     * remembered action.
     */
    public final MutableState $showReEnteredPassword$delegate;
    public final NewPasswordViewModel $viewModel;
    /**
     * Read through the screen's accessor on each invocation, so the current UI state value is
     * used.
     */
    public final State $uiStateHolder$delegate;

    public NewPasswordScreenContent(Modifier modifier, Function1 function1, KFunction kFunction, NewPasswordViewModel newPasswordViewModel, State state, MutableState mutableState, MutableState mutableState2) {
        this.$modifier = modifier;
        this.$onEvent = function1;
        this.$onEventHandler = kFunction;
        this.$viewModel = newPasswordViewModel;
        this.$uiStateHolder$delegate = state;
        this.$showInitialPassword$delegate = mutableState;
        this.$showReEnteredPassword$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole body only when the low two flag bits equal 2 and the composer permits
        // skipping. Otherwise the screen and any error popup are composed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1880197157, intValue, -1, "com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreen.<anonymous> (NewPasswordScreen.kt:141)");
            }
            // The accessor unwraps the delegate into the current state value passed to the
            // content.
            NewPasswordViewModel.PasswordScreenUiState uiState = NewPasswordScreenKt._access$NewPasswordScreen$lambda$0(this.$uiStateHolder$delegate);
            Function1 onEvent = this.$onEvent;
            Function1 eventHandler = (Function1) this.$onEventHandler;
            MutableState mutableState = this.$showInitialPassword$delegate;
            boolean showInitialPassword = NewPasswordScreenKt._access$NewPasswordScreen$lambda$3(mutableState);
            // The slot holds the empty sentinel only on first composition, so the callback is
            // created once. The same instance is reused afterwards, which keeps this argument to
            // PasswordScreenContent stable across recompositions.
            composer.startReplaceGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new SingleDeleteDialogListener(mutableState, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onInitialPasswordVisibilityChange = (Function1) rememberedValue;
            composer.endReplaceGroup();
            MutableState mutableState2 = this.$showReEnteredPassword$delegate;
            boolean showReEnteredPassword = NewPasswordScreenKt._access$NewPasswordScreen$lambda$6(mutableState2);
            composer.startReplaceGroup(5004770);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                // Same remember-once pattern, built from the re-entered field's visibility state
                // instead of the initial one.
                rememberedValue2 = new SingleDeleteDialogListener(mutableState2, 3);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onReEnteredPasswordVisibilityChange = (Function1) rememberedValue2;
            // The value returned by ScreenHelpers.nextReplaceGroup is treated as the remembered
            // slot. As above, a new action is stored only when that value is the empty sentinel.
            Object rememberedValue3 = ScreenHelpers.nextReplaceGroup(composer, 5004770);
            if (rememberedValue3 == companion.getEmpty()) {
                // This action is also built from the re-entered password state and becomes
                // PasswordScreenContent's final callback.
                rememberedValue3 = new StateToggleAction(mutableState2, 24);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // The content receives the state, the modifier, both event callbacks, each field's
            // visibility flag with its change callback, and the remembered action. The trailing
            // two ints are Compose flags.
            NewPasswordScreenKt.PasswordScreenContent(uiState, this.$modifier, onEvent, eventHandler, showInitialPassword, onInitialPasswordVisibilityChange, showReEnteredPassword, onReEnteredPasswordVisibilityChange, (Function0) rememberedValue3, composer, 113442816, 0);
            // The error type is taken from the delegate's current value before deciding whether a
            // popup is needed.
            NewPasswordErrorType newPasswordErrorType = NewPasswordScreenKt._access$NewPasswordScreen$lambda$0(this.$uiStateHolder$delegate).getNewPasswordErrorType();
            if (newPasswordErrorType instanceof NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) {
                NewPasswordErrorType.SingleCtaNewPasswordErrorPopup singleCtaNewPasswordErrorPopup = (NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) newPasswordErrorType;
                String errorCode = singleCtaNewPasswordErrorPopup.getErrorCode();
                // The hashCode switch narrows the candidates, and equals confirms the exact code,
                // so another string with the same hash takes no action. Codes 0016 and 0017 mark
                // the re-entered field in error, and 0019, 6044 and 9003 mark the initial field.
                // Any other code marks neither field but still shows the popup below.
                switch (errorCode.hashCode()) {
                    case 1477669:
                        if (errorCode.equals("0016")) {
                            this.$viewModel.updateReEnterPasswordFieldErrorState$ui_simpliiRelease(true);
                            break;
                        }
                        break;
                    case 1477670:
                        if (errorCode.equals("0017")) {
                            this.$viewModel.updateReEnterPasswordFieldErrorState$ui_simpliiRelease(true);
                            break;
                        }
                        break;
                    case 1477672:
                        if (errorCode.equals("0019")) {
                            this.$viewModel.updateInitialPasswordFieldErrorState$ui_simpliiRelease(true);
                            break;
                        }
                        break;
                    case 1656506:
                        if (errorCode.equals("6044")) {
                            this.$viewModel.updateInitialPasswordFieldErrorState$ui_simpliiRelease(true);
                            break;
                        }
                        break;
                    case 1745754:
                        if (errorCode.equals("9003")) {
                            this.$viewModel.updateInitialPasswordFieldErrorState$ui_simpliiRelease(true);
                            break;
                        }
                        break;
                }
                // This call and the field updates above run whenever this body composes with a
                // popup error present, not only on its first appearance.
                Function1 errorEventCallback = this.$onEvent;
                // The ERROR event carries the code together with the message that the
                // LocalGetErrorMessage composition local returns for it.
                errorEventCallback.invoke(new EdesAuthAnalytics.CahAnalytics.ERROR(singleCtaNewPasswordErrorPopup.getErrorCode(), composer.consume(EdesLocalProvidersKt.getLocalGetErrorMessage()).invoke(singleCtaNewPasswordErrorPopup.getErrorCode())));
                int drawable = R.drawable.ic_cibc_error_alert;
                String stringResource = StringResources_androidKt.stringResource(R.string.edes_error_header, composer, 0);
                String errorCodeText = StringResources_androidKt.stringResource(R.string.edes_error_code_text, composer, 0);
                Object[] objArr = {singleCtaNewPasswordErrorPopup.getErrorCode()};
                // Built from the code-text resource and the error code, the result becomes the
                // popup's code line.
                String formattedErrorCode = androidx.compose.foundation.i_2.r(objArr, 1, errorCodeText, "format(...)");
                // Repeats the same lookup as the analytics event, this time to supply the dialog
                // body text.
                String errorMessage = composer.consume(EdesLocalProvidersKt.getLocalGetErrorMessage()).invoke(singleCtaNewPasswordErrorPopup.getErrorCode());
                // The button shows the OK label resource; the remaining arguments are fixed
                // constants.
                ButtonTextState buttonTextState = new ButtonTextState(StringResources_androidKt.stringResource(R.string.edes_error_popup_btn_label_ok, composer, 0), false, 0.0f, 6, null);
                // Arguments in order are the icon, code text, message, button, header text, and
                // null for the last field.
                PopUpDataOneCTA popUpData = new PopUpDataOneCTA(drawable, formattedErrorCode, errorMessage, buttonTextState, stringResource, null);
                KFunction kFunction = this.$onEventHandler;
                composer.startReplaceGroup(-1633490746);
                // The action is rebuilt when the handler changes or a different popup instance
                // arrives, so it refers to the current handler and error. Otherwise the remembered
                // one is reused.
                boolean changed = composer.changed(kFunction) | composer.changedInstance(newPasswordErrorType);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed || rememberedValue4 == companion.getEmpty()) {
                    rememberedValue4 = new ManagePayeeActionDispatcher(5, kFunction, singleCtaNewPasswordErrorPopup);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceGroup();
                // Passes the remembered action as the dialog's Function0 callback; the first
                // argument is null and the trailing ints are Compose flags.
                ErrorPopupDialogSingleCTAKt.ErrorPopUpDialogOneCTA(null, popUpData, (Function0) rememberedValue4, composer, 0, 1);
            } else if (!(newPasswordErrorType instanceof NewPasswordErrorType.None)) {
                throw new NoWhenBranchMatchedException();
            }
            // Closes the trace started above under the same check, keeping start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
