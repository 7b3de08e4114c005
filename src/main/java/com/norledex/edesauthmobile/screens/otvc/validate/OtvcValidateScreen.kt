/*
 * Renders the step where the user enters a one-time verification code and wires the screen's
 * controls to a view model. OtvcValidateScreen gets the view model, starts its API observation,
 * forwards any code supplied from outside as an update event, and passes the collected UI state to
 * Content along with a shared cancel-dialog flag. Content draws the layout and sends each user
 * action back as an OtvcValidateScreenEvent. It shows the cancel, resend and error popups
 * depending on that flag and on state fields. Resend is throttled by a local timer in Content, not
 * through the view model.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcPopup
import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBox
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcValidateCodeTextFieldWithSmsRetriever
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ResendCodePopUp
import com.norledex.ui.R
import kotlinx.coroutines.delay

/**
 * Delay, in milliseconds, before resend becomes available again. delay() takes milliseconds, so
 * 10000L is 10 seconds.
 */
const val resendCodeDisableTimeout = 10000L
/**
 * Screen entry point. It owns the view model and the cancel-dialog flag, and hands both to
 * Content.
 */
@Composable
internal fun OtvcValidateScreen(
    modifier: Modifier = Modifier,
    otvcCode: String,
    authenticationManager: AuthenticationManager,
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner. The factory is only used
    // the first time, so recompositions and configuration changes reuse the same view model.
    val viewModel: OtvcValidateViewModel = viewModel(
        factory = OtvcValidateViewModel.factory(authenticationManager = authenticationManager)
    )
    // Collection pauses while the lifecycle is below STARTED, so a backgrounded screen stops
    // reading state updates.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val localEvent = LocalEvent.current
    // Keyed on Unit, so observation starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.observeApiResponses()
    }
    // A code delivered from outside the screen is applied once, then cleared
    LaunchedEffect(otvcCode) {
        if (otvcCode.isNotEmpty()) {
            viewModel.onEvent(OtvcValidateScreenEvent.OnOtvcCodeUpdate(otvcCode))
            // Clearing the code changes the effect key back to empty, which reruns the effect but
            // skips the if. A later arrival of the same code is therefore still seen as a change.
            localEvent.invoke(EdesAuthEvent.ResetOtvcCode)
        }
    }
    // Shared with Content: the Cancel button sets it, and the back handler and popup callbacks
    // clear it.
    val showCancelDialog: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Back presses are consumed here and only hide the cancel dialog, so the system back gesture
    // does not leave this screen.
    BackHandler(onBack = { showCancelDialog.value = false })
    EdesAuthContainer(
        modifier = modifier,
        onNavigationClicked = { },
        title = when (state.value.flowName) {
            // Only registration and reset-password flows get a title. Login flows, or any other
            // flow name, fall through to null.
            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> stringResource(id = R.string.edes_screen_title_registration)
            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> stringResource(id = R.string.edes_screen_title_reset_password)
            else -> null
        },
        navigationIconType = NavigationIconType.NONE,
        content = {
            Content(
                state = state.value,
                showCancelDialog = showCancelDialog,
                onEvent = viewModel::onEvent
            )
        }
    )
}

@Composable
internal fun Content(
    state: OtvcValidateUiState,
    showCancelDialog: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onEvent: (OtvcValidateScreenEvent) -> Unit,
) {
    // Values taken from composition locals. They are captured here because the click lambdas below
    // cannot read composition locals themselves.
    val analytics = LocalAnalytics.current
    val restultToLanding = LocalIsMobileBankingLogin.current
    val originEvent = LocalEvent.current
    // Starts false, so the resend action stays disabled for the first 10 seconds after Content
    // enters composition.
    val isResendButtonEnabled = remember { mutableStateOf(false) }
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val spacing = EdesTheme.spacing

    val value = isResendButtonEnabled.value

    // Re-enables the resend action once the timeout has passed
    LaunchedEffect(key1 = value) {
        if (!isResendButtonEnabled.value) {
            delay(resendCodeDisableTimeout)
            isResendButtonEnabled.value = true
        }

    }
    val scrollState = rememberScrollState()
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    Column(
        modifier = modifier
            .background(EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The two login flows show an illustration and a heading. Every other flow shows a step
        // indicator instead.
        if (state.flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value
            || state.flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(
                        size = when (EdesTheme.windowSize) {
                            WindowSize.Compact -> spacing.padding4Xs
                            WindowSize.Expanded, WindowSize.Medium -> spacing.paddingXs * 3
                        }
                    )
            )
            // Compact windows use the small drawable. Medium and Expanded windows use the medium
            // variant.
            ImageBox(
                res = if (EdesTheme.windowSize == WindowSize.Compact) {
                    R.drawable.ic_cibc_otvc_validate_title
                } else {
                    R.drawable.ic_cibc_otvc_validate_title_medium
                }
            )
            Spacer(modifier = Modifier.height(height = spacing.paddingXs))
            Text(
                text = stringResource(id = R.string.edes_otvc_verify_your_identity),
                color = EdesTheme.colors.onBackground,
                style = EdesTheme.typography.heading
            )
        } else {
            // This screen is always step 2. The total is 3 for reset password and 4 for
            // registration or any other flow, for example "2 of 3" when resetting a password.
            StepIndicator(
                title = stringResource(id = R.string.edes_otvc_verify_your_identity),
                currentStep = 2,
                totalSteps = when (state.flowName) {
                    FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> 4
                    FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> 3
                    else -> 4
                },
                windowSize = EdesTheme.windowSize,
            )
        }
        Spacer(modifier = Modifier.height(height = spacing.paddingXs))

        // Push delivery has a fixed message. Other types format the chosen delivery value into the
        // message template.
        Text(
            text = if (state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryType == DeliveryType.PUSH) {
                stringResource(id = R.string.edes_otvc_validate_message_push)
            } else {
                String.format(
                    stringResource(id = R.string.edes_otvc_validate_message),
                    state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryValue
                )
            },
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(height = spacing.padding2Xs))
        Text(
            text = stringResource(id = R.string.edes_otvc_validate_enter_the_6_digit_verification_code),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing.padding4Xs),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.height(height = spacing.padding4Xs))
        // Each code change from the field, including one filled in by the SMS retriever, goes to
        // the view model, and the field shows state.verificationCode back.
        OtvcValidateCodeTextFieldWithSmsRetriever(
            verificationCode = state.verificationCode,
            onAction = { onEvent(OtvcValidateScreenEvent.OnOtvcCodeUpdate(it)) }
        )
        Spacer(modifier = Modifier.height(height = spacing.paddingXs))
        LinkText(
            text = stringResource(id = R.string.edes_otvc_validate_didn_t_receive_code),
            labelContentDescription = stringResource(id = R.string.edes_accessibility_didn_t_received_code),
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
            onClick = {
                onEvent(OtvcValidateScreenEvent.OnDidNotReceiveCode)
            }
        )
        Spacer(modifier = Modifier.height(height = spacing.paddingXs))
        Spacer(modifier = Modifier.weight(1f))
        EdesAuthButtons(
            continueButtonState = ButtonTextState(
                textTitle = stringResource(id = R.string.edes_button_continue),
            ),
            onContinueClicked = {
                keyboardController?.hide()
                onEvent(OtvcValidateScreenEvent.OnContinue)
            },
            cancelButtonState = ButtonTextState(
                textTitle = stringResource(id = R.string.edes_button_cancel),
            ),
            onCancelClicked = {
                showCancelDialog.value = true
            }
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> spacing.padding2Xl
                        // On larger windows the bottom gap is padding2Xl times 2 in landscape and
                        // times 3 in portrait. Compact windows use a single padding2Xl.
                        WindowSize.Medium, WindowSize.Expanded -> if (isLandscape) spacing.padding2Xl * 2 else spacing.padding2Xl * 3
                    }
                )
        )
    }
    if (showCancelDialog.value) {
        val flowKey = state.flowName
        // This effect leaves composition when the dialog hides. The cancel-overlay analytics event
        // is therefore sent once each time the dialog opens, and login flows send none.
        LaunchedEffect(flowKey) {
            when (state.flowName) {
                FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value, FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> Unit
                FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value ->
                    analytics.invoke(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
                FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value ->
                    analytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
        }
        // Runs on every composition while the dialog is shown, keeping the keyboard down behind
        // the popup.
        keyboardController?.hide()
        CancelOtvcPopup(
            onConfirmCancel = {
                keyboardController?.hide()
                showCancelDialog.value = false
                CancelOtvcUseCase(
                    restultToLanding,
                    state,
                    analytics,
                    onEvent,
                    originEvent
                )

            },
            onDismissClick = { showCancelDialog.value = false }
        )
    }
    // Shown only while the view model sets showDidNotReceiveCode. Closing it or going back is
    // reported as an event, not handled locally.
    if (state.showDidNotReceiveCode) {
        keyboardController?.hide()
        ResendCodePopUp(
            title = stringResource(id = R.string.edes_resend_code_pop_up_title),
            desc = when (state.selectedOtvcDeliveryMethodData?.selectedDeliveryMethod?.deliveryType) {
                DeliveryType.SMS -> stringResource(id = R.string.edes_resend_code_pop_up_message_sms)
                DeliveryType.VOICE -> stringResource(id = R.string.edes_resend_code_pop_up_message_voice)
                DeliveryType.PUSH -> stringResource(id = R.string.edes_resend_code_pop_up_message_push)
                DeliveryType.NONE -> stringResource(id = R.string.edes_resend_code_pop_up_message_push)
                null -> stringResource(id = R.string.edes_resend_code_pop_up_message_push)
            },
            res = R.drawable.ic_cibc_close,
            isResendOnClickAvailable = isResendButtonEnabled.value,
            onResendClick = {
                onEvent(OtvcValidateScreenEvent.OnResend)
                isResendButtonEnabled.value = false
            },
            onBackClick = {
                onEvent(OtvcValidateScreenEvent.OnBackToSelectMethod)
            },
            onClose = {
                onEvent(OtvcValidateScreenEvent.OnDidNotReceiveCodeClose)
            }
        )
    }
    // The error popup needs both an error on the selected delivery data and displayError set. An
    // error with displayError false shows nothing.
    state.selectedOtvcDeliveryMethodData?.error?.let { error ->
        if (state.displayError) {
            // The resolved message is kept for the analytics event. The popup description below
            // resolves the same code again.
            val errorMessage = LocalGetErrorMessage.current.invoke(
                error.cahErrorCode
            )
            // Keyed on the error object, so the error analytics event fires once per distinct
            // error rather than on every recomposition.
            LaunchedEffect(error) {
                analytics.invoke(
                    EdesAuthAnalytics.CahAnalytics.ERROR(
                        status = error.cahErrorCode,
                        errorMessage = errorMessage
                    )
                )
            }
            val popUpData =
                PopUpDataOneCTA(
                    iconRes = R.drawable.ic_cibc_error_alert,
                    // OTVC-specific error codes get their own header
                    title = if (listOf(
                            "5058",
                            "6502",
                            "5057",
                            "5056",
                            "5060",
                            "5065",
                            "6332",
                            "5062",
                            "5066"
                        ).contains(error.cahErrorCode)
                    )
                        stringResource(id = R.string.edes_error_otvc_header)
                    else
                        stringResource(id = R.string.edes_error_header),
                    subtitle = String.format(
                        stringResource(id = R.string.edes_error_code_text),
                        error.cahErrorCode
                    ),
                    description = LocalGetErrorMessage.current.invoke(
                        error.cahErrorCode
                    ),
                    ctaData = ButtonTextState(
                        textTitle = stringResource(id = R.string.edes_error_popup_btn_label_ok)
                    )
                )
            // Dismissing hands the error and the event callback to CleanErrorUseCase. The popup
            // stays while state still carries this error with displayError set.
            ErrorPopUpDialogOneCTA(
                popUpData = popUpData,
                onDismissClicked = { CleanErrorUseCase(onEvent, error) }
            )
        }
    }
}
