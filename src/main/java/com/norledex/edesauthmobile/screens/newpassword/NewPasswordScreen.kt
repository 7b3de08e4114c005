/*
 * Shows the create-password step for either registration or password reset and forwards every
 * input to NewPasswordViewModel. The view model owns the typed passwords, the visibility flag and
 * the error state; the screen itself only tracks whether the cancel confirmation is open. The flow
 * name from the view model picks the title, step count, cancel text and analytics events. Continue
 * is enabled only when the first password is valid and the second equals it, while Cancel and
 * system back open a confirmation whose Yes sends OnCancel. A step error shows a one-button pop-up
 * whose dismissal reports the error's isActive flag back to the view model.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons
import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.ui.R

/**
 * The new password step of registration (step 3 of 4) and reset password (step 3 of 3): the new
 * password typed twice, with the rules' and the match's status, then Continue; Cancel (and back)
 * asks before leaving the flow.
 */
@Composable
fun NewPasswordScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier,
) {
    // viewModel() returns the same instance for this owner across recompositions. The factory, and
    // the authenticationManager it captures, are used only when that instance is first created.
    val viewModel: NewPasswordViewModel = viewModel(factory = NewPasswordViewModel.factory(authenticationManager))
    // Each new state recomposes the screen. Collection pauses while the lifecycle is below
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current
    // This flag lives only in the screen. Back or Cancel sets it, and either pop-up button clears
    // it. Plain remember does not survive activity recreation.
    val showCancel = remember { mutableStateOf(false) }
    // Any other flow name counts as reset. That includes the empty default before the first
    // create-password step arrives.
    val isRegistration = uiState.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value

    // The effect is keyed on the flow name, so the state event is logged once per change of name,
    // not on each recomposition. The initial empty name matches neither branch and logs nothing.
    LaunchedEffect(uiState.flowName) {
        when (uiState.flowName) {
            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CREATE_PASSWORD_STATE)
            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CREATE_PASSWORD_STATE)
        }
    }
    // Back never leaves the screen directly; it only opens the cancel confirmation.
    BackHandler { showCancel.value = true }

    EdesAuthContainer(
        modifier = modifier,
        title = stringResource(if (isRegistration) R.string.edes_screen_title_registration else R.string.edes_screen_title_reset_password),
        navigationIconType = NavigationIconType.NONE,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The current step is 3 in both flows. The total is 4 for registration and 3 for
            // reset.
            StepIndicator(
                title = stringResource(R.string.edes_new_password_header),
                currentStep = 3,
                totalSteps = if (isRegistration) 4 else 3,
                windowSize = EdesTheme.windowSize,
            )
            Spacer(Modifier.height(EdesTheme.spacing.paddingXs))
            Text(stringResource(R.string.edes_new_password_rules), style = EdesTheme.typography.body, color = EdesTheme.colors.textPrimary)
            Spacer(Modifier.height(EdesTheme.spacing.paddingXs))
            // Both fields share one visibility flag, so either field's toggle shows or masks both.
            // The view model cuts stored input to 32 characters.
            PasswordTextField(
                password = uiState.initialPassword,
                labelText = stringResource(R.string.edes_new_password_label),
                isEnabled = true,
                showPassword = uiState.isPasswordVisible,
                onPasswordChanged = { viewModel.onUserEvent(NewPasswordUserEvent.OnUpdateOfInitialNewPassword(it)) },
                onTogglePasswordVisibility = { viewModel.onUserEvent(NewPasswordUserEvent.OnShowPasswordSwitchClick(!uiState.isPasswordVisible)) },
            )
            // Strength is judged on the first field alone. For example, abc12345 shows the strong
            // text, and abcdefgh shows the weak one because it has no digit.
            Text(
                text = stringResource(if (uiState.isStrong) R.string.edes_new_password_strong else R.string.edes_new_password_weak),
                style = EdesTheme.typography.bodyS,
                color = if (uiState.isStrong) EdesTheme.colors.onSuccess else EdesTheme.colors.textSecondary,
            )
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            // The toggle sends the negation of the current flag, so the two fields' icons and the
            // switch stay in step.
            PasswordTextField(
                password = uiState.reEnteredPassword,
                labelText = stringResource(R.string.edes_new_password_reenter_label),
                isEnabled = true,
                showPassword = uiState.isPasswordVisible,
                onPasswordChanged = { viewModel.onUserEvent(NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword(it)) },
                onTogglePasswordVisibility = { viewModel.onUserEvent(NewPasswordUserEvent.OnShowPasswordSwitchClick(!uiState.isPasswordVisible)) },
            )
            // The match line stays hidden while the second field is empty. Once something is typed
            // there, it shows match or mismatch.
            if (uiState.reEnteredPassword.isNotEmpty()) {
                Text(
                    text = stringResource(if (uiState.isMatching) R.string.edes_new_password_match else R.string.edes_new_password_mismatch),
                    style = EdesTheme.typography.bodyS,
                    color = if (uiState.isMatching) EdesTheme.colors.onSuccess else EdesTheme.colors.error,
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.edes_new_password_show),
                    modifier = Modifier.weight(1f),
                    style = EdesTheme.typography.body,
                    color = EdesTheme.colors.textPrimary,
                )
                // The switch sends its new checked value directly, unlike the field icons, which
                // invert the current state.
                Switch(
                    checked = uiState.isPasswordVisible,
                    onCheckedChange = { viewModel.onUserEvent(NewPasswordUserEvent.OnShowPasswordSwitchClick(it)) },
                )
            }
            Spacer(Modifier.weight(1f))
            // Continue is enabled only while both checks pass. The view model repeats the same
            // checks before sending, so a click on a button that is already recomposing cannot
            // send an invalid pair.
            EdesAuthButtons(
                primaryButtonState = ButtonTextState(
                    stringResource(R.string.edes_button_continue),
                    isEnabled = uiState.isStrong && uiState.isMatching,
                ),
                onPrimaryClick = {
                    viewModel.onUserEvent(NewPasswordUserEvent.OnContinueClick(uiState.initialPassword, uiState.reEnteredPassword))
                },
                secondaryButtonState = ButtonTextState(stringResource(R.string.edes_button_cancel)),
                onSecondaryClick = { showCancel.value = true },
            )
            Spacer(Modifier.height(EdesTheme.spacing.padding2Xl))
        }
    }

    // Yes closes the pop-up, logs the flow's Yes event and asks the view model to cancel the flow.
    // No only closes the pop-up and logs its event.
    if (showCancel.value) {
        CancelConfirmationPopUp(
            headlineText = stringResource(R.string.edes_cancel_popup_title),
            bodyText = stringResource(
                if (isRegistration) R.string.card_details_registration_cancel_pop_up_body else R.string.card_details_reset_cancel_pop_up_body
            ),
            leftBtnText = stringResource(R.string.edes_cancel_popup_positive_btn_text),
            rightBtnText = stringResource(R.string.edes_cancel_popup_negative_btn_text),
            leftButtonOnClick = {
                showCancel.value = false
                analytics(
                    if (isRegistration) EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_YES
                    else EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_YES
                )
                viewModel.onUserEvent(NewPasswordUserEvent.OnCancel)
            },
            rightButtonOnClick = {
                showCancel.value = false
                analytics(
                    if (isRegistration) EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_NO
                    else EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_NO
                )
            },
        )
    }

    // The message comes from the host lookup by error code. The analytics effect is keyed on the
    // error value, so one error is logged once while shown. It is logged again only when the
    // pop-up returns after a dismissal or a different error arrives.
    val error = uiState.newPasswordErrorType
    if (error is NewPasswordErrorType.SingleCtaNewPasswordErrorPopup) {
        val message = LocalGetErrorMessage.current(error.errorCode)
        LaunchedEffect(error) { analytics(EdesAuthAnalytics.CahAnalytics.ERROR(error.errorCode, message)) }
        // Dismissal passes isActive to the view model. The view model then clears the error and
        // both passwords, and cancels the flow when isActive is false.
        ErrorPopUpDialogOneCTA(
            popUpData = PopUpDataOneCTA(
                R.drawable.ic_cibc_error_alert,
                stringResource(R.string.edes_error_code_text).format(error.errorCode),
                message,
                ButtonTextState(stringResource(R.string.edes_error_popup_btn_label_ok)),
                stringResource(R.string.edes_error_header),
                null,
            ),
            onDismiss = { viewModel.onUserEvent(NewPasswordUserEvent.OnPopUpDismissed(error.isActive)) },
        )
    }
}
