/*
 * Renders the authentication flow's current step from the view model's UI state, plus an error
 * pop-up whenever that state carries an error. invoke first registers the analytics and navigation
 * callbacks on the view model. It then either passes a forced full-screen error to the view model
 * or composes the pop-up chosen by error code, followed by the screen chosen by screenName. Button
 * and back handlers are action objects built around the view model and kept with remember, so
 * recompositions reuse them. Every step screen except the error screen receives the view model's
 * authenticationManager.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.manager.ScreenName
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreen
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreen
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreen
import com.norledex.edesauthmobile.screens.error.EdesErrorScreen
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.screens.login.LoginScreen
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordScreen
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreen
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreen
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.ui.R

/**
 * Content of the EDES manager screen: shows a pop-up for the current UI error
 * and the screen that belongs to the current step.
 */
class EdesManagerScreenContent(
    val viewModel: EdesManagerViewModel,
    val onAnalyticsEvent: (EdesAuthAnalytics) -> Unit,
    val onNavigateBack: (EdesAuthEvent) -> Unit,
    val onNavigateForward: (EdesAuthCompleteData) -> Unit,
    val forcedErrorScreen: ForcedErrorScreen,
    val onForcedErrorCleared: (ForcedErrorScreen) -> Unit,
    val uiState: State<EdesManagerViewModel.EdesManagerUiState>,
    val errorMessageFor: (String) -> String,
    val cardNumber: String,
    val biometricResults: BiometricResults,
    val savedAccounts: List<SavedCardInfo>,
    val rememberMe: Boolean,
    val onLogin: (@Composable (Modifier) -> Unit)?,
    val onLoginError: (String) -> Unit,
    val isProcessing: Boolean,
    val mobileNumber: String,
    val agreementResult: ElectronicAccessAgreementResult,
    val onAgreementAccepted: suspend () -> Unit
) {
    /**
     * Invoked like a function from a composable caller. Reading uiState.value here subscribes this
     * scope, so each change to the view model's state recomposes both the pop-up and the step
     * screen.
     */
    @Composable
    operator fun invoke() {
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed only on the lifecycle object, so the three callbacks are handed to the view model
        // once per lifecycle owner; a new lambda passed with the same owner is not re-registered.
        LaunchedEffect(lifecycle) {
            viewModel.setAnalyticsHandler(onAnalyticsEvent)
            viewModel.allLocalNavigationCallback = onNavigateBack
            viewModel.validateFinishedCallback = onNavigateForward
        }
        // Copied to a local val so the smart cast to FullScreen below can read code from it.
        val forcedError = forcedErrorScreen
        if (forcedError is ForcedErrorScreen.FullScreen) {
            // Clears the forced error through the caller before asking the view model to navigate.
            // In this branch neither the pop-up nor a step screen is composed on this pass.
            onForcedErrorCleared(ForcedErrorScreen.None)
            viewModel.navigateToFullPageError(forcedError.code)
        } else {
            val uiError = uiState.value.uiError
            // The error screen reports its own error; other screens show it as a pop-up
            if (uiError != null && uiState.value.screenName != ScreenName.ErrorScreen) {
                val errorCode = uiError.errorCode
                // The message comes from the composition-local lookup. The 9001 and fallback
                // dialogs instead show text from the constructor's errorMessageFor.
                val message = LocalGetErrorMessage.current(errorCode)
                // Keyed on the whole uiError value, so the analytics event fires once per distinct
                // error rather than on every recomposition, using the message captured when the
                // effect started.
                LaunchedEffect(uiError) {
                    onAnalyticsEvent(EdesAuthAnalytics.CahAnalytics.ERROR(errorCode, message))
                }
                // Two-button dialogs route the first handler to EdesManagerRetryAction for 0009
                // and 0020. For 9000, 0013 and 5841 they route it to ErrorGoBackAction. Keep this
                // order when adding codes.
                when (uiError.errorCode) {
                    "0009" -> {
                        // The retry action is remembered only on viewModel and onAnalyticsEvent,
                        // so it survives a change of error, while the go-back action is rebuilt
                        // when uiError changes. The title is the code text formatted with the
                        // error code.
                        ErrorPopUpDialogTwoCTA(Modifier, PopUpDataTwoCTA(R.drawable.ic_cibc_error_alert, stringResource(R.string.edes_error_code_text).format(errorCode), LocalGetErrorMessage.current(errorCode), ButtonTextState(stringResource(R.string.edes_error_0009_positive_button)), ButtonTextState(stringResource(R.string.edes_error_0009_negative_button)), stringResource(R.string.edes_error_0009_header), null), remember(viewModel, onAnalyticsEvent) { EdesManagerRetryAction(viewModel, onAnalyticsEvent, 2) }, remember(viewModel, uiError, onAnalyticsEvent) { ErrorGoBackAction(viewModel, uiError, onAnalyticsEvent, 1) })
                    }
                    "0020" -> {
                        // Same layout as 0009 with the 0020 strings, but both actions are built
                        // with 0 instead of 2 and 1.
                        ErrorPopUpDialogTwoCTA(Modifier, PopUpDataTwoCTA(R.drawable.ic_cibc_error_alert, stringResource(R.string.edes_error_code_text).format(errorCode), LocalGetErrorMessage.current(errorCode), ButtonTextState(stringResource(R.string.edes_error_0020_positive_button)), ButtonTextState(stringResource(R.string.edes_error_0020_negative_button)), stringResource(R.string.edes_error_0020_header), null), remember(viewModel, onAnalyticsEvent) { EdesManagerRetryAction(viewModel, onAnalyticsEvent, 0) }, remember(viewModel, uiError, onAnalyticsEvent) { ErrorGoBackAction(viewModel, uiError, onAnalyticsEvent, 0) })
                    }
                    "9000" -> {
                        // The go-back action comes first here, so the positive button leads back
                        // and the negative button retries.
                        ErrorPopUpDialogTwoCTA(Modifier, PopUpDataTwoCTA(R.drawable.ic_cibc_error_alert, stringResource(R.string.edes_error_code_text).format(errorCode), LocalGetErrorMessage.current(errorCode), ButtonTextState(stringResource(R.string.edes_error_9000_positive_button)), ButtonTextState(stringResource(R.string.edes_error_9000_negative_button)), stringResource(R.string.edes_error_9000_header), null), remember(viewModel, uiError, onAnalyticsEvent) { ErrorGoBackAction(viewModel, uiError, onAnalyticsEvent, 3) }, remember(viewModel, onAnalyticsEvent) { EdesManagerRetryAction(viewModel, onAnalyticsEvent, 1) })
                    }
                    "0013", "5841" -> {
                        // Both codes share the 0013 button labels; only the header differs, picked
                        // by comparing errorCode with "0013".
                        ErrorPopUpDialogTwoCTA(Modifier, PopUpDataTwoCTA(R.drawable.ic_cibc_error_alert, stringResource(R.string.edes_error_code_text).format(errorCode), LocalGetErrorMessage.current(errorCode), ButtonTextState(stringResource(R.string.edes_error_0013_positive_button)), ButtonTextState(stringResource(R.string.edes_error_0013_negative_button)), if (errorCode == "0013") stringResource(R.string.edes_error_0013_header) else stringResource(R.string.edes_error_5841_header), null), remember(viewModel, uiError, onAnalyticsEvent) { ErrorGoBackAction(viewModel, uiError, onAnalyticsEvent, 2) }, remember(viewModel, onAnalyticsEvent) { EdesManagerRetryAction(viewModel, onAnalyticsEvent, 3) })
                    }
                    "9001" -> {
                        val focusManager = LocalFocusManager.current
                        // Keyed on Unit, so focus is cleared once when this branch enters
                        // composition, not again while the same 9001 pop-up stays shown.
                        LaunchedEffect(Unit) {
                            focusManager.clearFocus()
                        }
                        val headerText = stringResource(R.string.edes_error_header)
                        val bodyTextFormatted = stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                        // Uses the constructor's errorMessageFor, not the composition-local lookup
                        // used for analytics.
                        val bodyText = errorMessageFor(uiError.errorCode)
                        val primaryButtonText = stringResource(R.string.edes_error_popup_btn_label_ok)
                        // A single-button dialog with the session time-out icon; its acknowledge
                        // action is rebuilt when uiError changes.
                        ErrorPopUpDialogOneCTA(Modifier, PopUpDataOneCTA(R.drawable.ic_session_time_out, bodyTextFormatted, bodyText, ButtonTextState(primaryButtonText), headerText, null), remember(viewModel, uiError) { ErrorAcknowledgeAction(viewModel, uiError, 0) })
                    }
                    else -> {
                        val headerText = stringResource(R.string.edes_error_header)
                        val bodyTextFormatted = stringResource(R.string.edes_error_code_text).format(uiError.errorCode)
                        val bodyText = errorMessageFor(uiError.errorCode)
                        val primaryButtonText = stringResource(R.string.edes_error_popup_btn_label_ok)
                        // Matches the 9001 dialog except for the alert icon, no focus clearing,
                        // and 1 passed to the acknowledge action instead of 0.
                        ErrorPopUpDialogOneCTA(Modifier, PopUpDataOneCTA(R.drawable.ic_cibc_error_alert, bodyTextFormatted, bodyText, ButtonTextState(primaryButtonText), headerText, null), remember(viewModel, uiError) { ErrorAcknowledgeAction(viewModel, uiError, 1) })
                    }
                }
            }
            // Runs even when a pop-up was composed above, so the current step screen is composed
            // alongside the dialog.
            when (uiState.value.screenName) {
                // No step selected yet: nothing is composed.
                ScreenName.None -> {
                }
                ScreenName.CardNumberPassword -> {
                    // The remembered UiActionHandler is wrapped in a lambda that calls it with the
                    // chosen SignOnType and discards its result, matching the (SignOnType) -> Unit
                    // parameter.
                    LoginScreen(viewModel.authenticationManager, cardNumber, biometricResults, savedAccounts, rememberMe, Modifier, onLogin, remember(viewModel) { UiActionHandler(viewModel, 19) }.let { handler -> { type: SignOnType -> handler(type); Unit } }, onLoginError, isProcessing)
                }
                ScreenName.OtvcSend -> {
                    OtvcSendScreen(Modifier, viewModel.authenticationManager)
                }
                ScreenName.OtvcValidate -> {
                    OtvcValidateScreen(Modifier, mobileNumber, viewModel.authenticationManager)
                }
                ScreenName.CardDetails -> {
                    // The back action is remembered per view model; the error screen below builds
                    // the same class with 1 instead of 0.
                    CardDetailsScreen(viewModel.authenticationManager, Modifier, remember(viewModel) { CardDetailsBackAction(viewModel, 0) }, onLoginError, isProcessing)
                }
                ScreenName.ElectronicAccessAgreement -> {
                    ElectronicAccessAgreementScreen(viewModel.authenticationManager, agreementResult, onAgreementAccepted)
                }
                ScreenName.Confirmation -> {
                    ConfirmationScreen(viewModel.authenticationManager)
                }
                ScreenName.NewPassword -> {
                    NewPasswordScreen(viewModel.authenticationManager)
                }
                ScreenName.ErrorScreen -> {
                    // uiError may be null here, since reaching this screen does not depend on an
                    // error being set.
                    val screenError = uiState.value.uiError
                    val errorMessage = LocalGetErrorMessage.current(screenError?.errorCode ?: "")
                    // Keyed on the error code, not the whole error, so a new error with the same
                    // code sends no second event; no event is sent when there is no error.
                    LaunchedEffect(screenError?.errorCode) {
                        if (screenError != null) {
                            onAnalyticsEvent(EdesAuthAnalytics.CahAnalytics.ERROR(screenError.errorCode, errorMessage))
                        }
                    }
                    // With no error, the screen and the navigation icon lookup both receive an
                    // empty code and null full-screen data.
                    EdesErrorScreen(Modifier, screenError?.errorCode ?: "", screenError?.fullScreenErrorData, viewModel.getNavigationIconType(screenError?.errorCode ?: ""), remember(viewModel) { CardDetailsBackAction(viewModel, 1) })
                }
            }
        }
    }
}
