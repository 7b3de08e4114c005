/*
 * Adapts the code-delivery screen's calls to the shared EDES widgets. Each function takes the
 * parameter names that screen uses and passes them on under the widget's own names, adding no
 * logic and no state. The ERROR extension does the same for the analytics event, passing message
 * on as errorMessage.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer as Container
import com.norledex.edesauthmobile.ui.views.components.StepIndicator as Steps
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons as Buttons
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA as OneCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA as OneCtaData

/*
 * The EDES widgets under the parameter names the code-delivery screen calls them with; each
 * forwards to the widget itself.
 */

/** The error shown, as [EdesAuthAnalytics.CahAnalytics.ERROR]. */
internal fun EdesAuthAnalytics.CahAnalytics.Companion.ERROR(errorCode: String, message: String): EdesAuthAnalytics =
    EdesAuthAnalytics.CahAnalytics.ERROR(errorCode = errorCode, errorMessage = message)

@Composable
internal fun EdesAuthContainer(
    modifier: Modifier = Modifier,
    title: String?,
    onBackClick: () -> Unit,
    navigationIcon: NavigationIconType,
    content: @Composable () -> Unit,
) {
    // onBackClick becomes the container's onNavigationClicked, so the back icon runs it instead of
    // sending the title-bar back event.
    Container(modifier = modifier, title = title, navigationIconType = navigationIcon, onNavigationClicked = onBackClick, content = content)
}

@Composable
internal fun StepIndicator(header: String, currentStep: Int, totalSteps: Int, windowSize: WindowSize) {
    Steps(title = header, currentStep = currentStep, totalSteps = totalSteps, windowSize = windowSize)
}

@Composable
internal fun EdesAuthButtons(
    primaryButton: ButtonState,
    negativeButton: ButtonState,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    // Positive maps to the primary button and negative to the secondary one.
    Buttons(
        primaryButtonState = primaryButton,
        onPrimaryClick = onPositiveClick,
        secondaryButtonState = negativeButton,
        onSecondaryClick = onNegativeClick,
    )
}

/**
 * The names cross over: errorCode becomes the pop-up's title and header becomes its heading.
 */
internal fun PopUpDataOneCTA(
    icon: Int,
    header: String,
    errorCode: String,
    errorCodeMessage: String,
    confirmBtn: ButtonState,
): OneCtaData = OneCtaData(icon = icon, title = errorCode, message = errorCodeMessage, positiveButtonState = confirmBtn, heading = header)

@Composable
internal fun ErrorPopUpDialogOneCTA(popUpDataOneCTA: OneCtaData, onConfirmCallback: () -> Unit) {
    // onConfirmCallback is handed over as the dialog's onDismiss.
    OneCtaDialog(popUpData = popUpDataOneCTA, onDismiss = onConfirmCallback)
}
