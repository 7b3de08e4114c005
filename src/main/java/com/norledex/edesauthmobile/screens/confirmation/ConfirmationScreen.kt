/*
 * Shows the completion screen that ends a registration or password reset flow. ConfirmationScreen
 * gets a ConfirmationViewModel built from the given AuthenticationManager and collects its uiState
 * with lifecycle awareness. It logs a confirmation analytics event chosen by the flow name, picks
 * a toolbar title and wraps ConfirmationScreenContent in EdesAuthContainer. The content composable
 * holds no state of its own: it draws the check icon, header, registration-only text, button and
 * error dialog from the state it receives, and sends taps back as ConfirmationScreenEvent values
 * to the view model's onUserEvent. Gaps and the icon size use one value for compact windows and
 * another for medium or expanded ones.
 */
package com.norledex.edesauthmobile.screens.confirmation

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.localAnalytics
import com.norledex.edesauthmobile.localGetErrorMessage
import com.norledex.edesauthmobile.localIsMobileBankingLogin
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.ui.R as UiResources

@Composable
fun ConfirmationScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier,
) {
    // viewModel() calls the factory only when no ConfirmationViewModel exists yet for the current
    // ViewModelStoreOwner, so the manager passed on later recompositions does not replace the one
    // the instance was built with.
    val viewModel =
        viewModel<ConfirmationViewModel>(factory = ConfirmationViewModel.factory(authenticationManager))

    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = localAnalytics.current
    // Keyed on flowName, the effect runs when the screen enters composition and again only if
    // flowName changes, so recompositions do not log the event twice. A flow name that matches
    // neither value logs nothing.
    LaunchedEffect(key1 = state.flowName) {
        if (state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
            analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CONFIRMATION_STATE)
        }
        if (state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CONFIRMATION_STATE)
        }
    }
    // Any flow other than these two yields a null title, which is passed to the container as it
    // is.
    val title = when {
        state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
            stringResource(UiResources.string.edes_screen_title_registration)
        }

        state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
            stringResource(UiResources.string.edes_screen_title_reset_password)
        }

        else -> null
    }

    // The screen supplies NavigationIconType.NONE and an empty navigation lambda, so it adds no
    // back action of its own; the button below raises the screen's continue event.
    EdesAuthContainer(
        modifier = modifier,
        navigationIconType = NavigationIconType.NONE,
        navigation = {},
        title = title,
    ) {
        ConfirmationScreenContent(
            state = state,
            onEvent = viewModel::onUserEvent
        )
    }
}

/**
 * Takes plain state and a callback instead of the view model, so it can be drawn with hand-built
 * state, as PreviewContent does.
 */
@Composable
internal fun ConfirmationScreenContent(
    state: ConfirmationViewModel.ConfirmationScreenUiState,
    onEvent: (ConfirmationScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(EdesTheme.colors.background)
            .padding(
                horizontal = when (EdesTheme.windowSize) {
                    WindowSize.Compact -> 0.dp
                    WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXs * 5
                }
            )
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Space(
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingLg
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXl
            }
        )
        val iconSize = when (EdesTheme.windowSize) {
            WindowSize.Compact -> CibcSpacing.padding4Xl * 2
            WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.padding2Xl * 3
        }
        // Color.Unspecified keeps the drawable's own colours instead of tinting them. A null
        // contentDescription marks the icon as decorative for accessibility services.
        Icon(
            imageVector = ImageVector.vectorResource(UiResources.drawable.ic_cibc_check),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = Color.Unspecified,
        )
        Space(
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingSm
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingMd
            }
        )
        // Unlike the title, this choice has no neutral case: every flow name other than
        // registration, including unknown ones, shows the reset password header.
        val header = if (state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            stringResource(UiResources.string.edes_registered_confirmation_header)
        } else {
            stringResource(UiResources.string.edes_reset_password_confirmation_header)
        }
        Text(
            text = header,
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.heading,
            textAlign = TextAlign.Center,
        )
        Space(
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.padding2Xs
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.paddingXs
            }
        )
        if (state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
            Column {
                Text(
                    text = stringResource(UiResources.string.edes_confirmation_header_body),
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.body,
                    textAlign = TextAlign.Start,
                )
                Text(
                    text = stringResource(UiResources.string.edes_confirmation_header_body_bullet_points),
                    color = EdesTheme.colors.textPrimary,
                    // Hanging indent for the bullet point lines
                    style = EdesTheme.typography.body.copy(
                        textIndent = TextIndent(firstLine = 8.sp, restLine = 20.sp)
                    ),
                    textAlign = TextAlign.Start,
                )
            }
        }
        Space(
            when (EdesTheme.windowSize) {
                WindowSize.Compact -> CibcSpacing.paddingLg
                WindowSize.Expanded, WindowSize.Medium -> CibcSpacing.padding4Xl
            }
        )
        // Only the label depends on the login type: NormalLogin shows the done text and any other
        // value shows continue. Both labels send the same OnContinueClicked event.
        val buttonText = if (localIsMobileBankingLogin.current == AuthenticationType.NormalLogin) {
            stringResource(UiResources.string.edes_confirmation_done)
        } else {
            stringResource(UiResources.string.edes_button_continue)
        }
        PrimaryButton(
            buttonTextState = ButtonTextState(buttonText),
            onClick = { onEvent(ConfirmationScreenEvent.OnContinueClicked) },
        )
        // This bottom gap comes from EdesTheme.spacing rather than the Space helper, so it stays
        // the same for every window size.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(EdesTheme.spacing.paddingXl)
        )
        // Copying uiError into a local val gives the null check and the onDismiss lambda the same
        // reference, so the dismissal event carries the exact error that is shown.
        val uiError = state.uiError
        if (uiError != null) {
            val errorHeader = stringResource(UiResources.string.edes_error_header)
            // String.format fills the code into the resource's format pattern using the device's
            // default locale.
            val errorCodeText = String.format(
                stringResource(UiResources.string.edes_error_code_text),
                uiError.errorCode
            )
            // The composition local supplies a function that turns the error code into the message
            // text shown in the dialog.
            val errorMessage = localGetErrorMessage.current(uiError.errorCode)
            val okLabel = stringResource(UiResources.string.edes_error_popup_btn_label_ok)
            // PopUpDataOneCTA takes its arguments by position: the alert icon, code text, message,
            // OK label and header, then null for the last parameter.
            ErrorPopUpDialogOneCTA(
                popUpData = PopUpDataOneCTA(
                    UiResources.drawable.ic_cibc_error_alert,
                    errorCodeText,
                    errorMessage,
                    ButtonTextState(okLabel),
                    errorHeader,
                    null,
                ),
                onDismiss = { onEvent(ConfirmationScreenEvent.OnErrorDismissed(uiError)) },
            )
        }
    }
}

/**
 * fillMaxWidth runs first and fixes the width to the full available width, so size(size) in
 * practice sets only the height. The result is a full-width vertical gap that is size tall.
 */
@Composable
private fun Space(size: Dp) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .size(size)
    )
}

/**
 * Draws the registration layout with a null uiError, so no dialog appears, and ignores every
 * event.
 */
@Composable
private fun PreviewContent() {
    ConfirmationScreenContent(
        state = ConfirmationViewModel.ConfirmationScreenUiState(
            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value,
            null
        ),
        onEvent = {}
    )
}
