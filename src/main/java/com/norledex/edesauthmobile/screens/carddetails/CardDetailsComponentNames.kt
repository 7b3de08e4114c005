/*
 * These adapters map the card details screen's parameter names onto the shared EDES widgets and
 * pop-up models. The import aliases let the adapters keep the widgets' own names without clashing
 * with them. The two data builders produce the models that the matching dialog adapters take, so a
 * screen builds OneCtaData with PopUpDataOneCTA and hands it to ErrorPopUpDialogOneCTA.
 * ContextualInfoToolTip is the one adapter that assembles its own layout, from a Dialog, a
 * PopUpBody and a PrimaryButton. The ERROR extension exposes the analytics error event under the
 * parameter name errorText.
 */
package com.norledex.edesauthmobile.screens.carddetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer as Container
import com.norledex.edesauthmobile.ui.views.components.LinkText as Link
import com.norledex.edesauthmobile.ui.views.components.StepIndicator as Steps
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons as Buttons
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp as CancelPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA as OneCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA as TwoCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA as OneCtaData
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA as TwoCtaData
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpBody

/*
 * The EDES widgets under the parameter names the card details screen calls them with; each
 * forwards to the widget itself.
 */

/** The error shown, as [EdesAuthAnalytics.CahAnalytics.ERROR]; [errorText] is its message. */
internal fun EdesAuthAnalytics.CahAnalytics.Companion.ERROR(errorCode: String, errorText: String): EdesAuthAnalytics =
    EdesAuthAnalytics.CahAnalytics.ERROR(errorCode = errorCode, errorMessage = errorText)

/**
 * The error code text becomes the pop-up title, the alert heading becomes its heading, and the
 * ButtonState passed as primaryButtonText becomes the positive button.
 */
internal fun PopUpDataOneCTA(
    iconRes: Int,
    errorCodeText: String,
    messageText: String,
    primaryButtonText: ButtonState,
    errorAlertHeadingText: String,
): OneCtaData = OneCtaData(
    icon = iconRes,
    title = errorCodeText,
    message = messageText,
    positiveButtonState = primaryButtonText,
    heading = errorAlertHeadingText,
)

/**
 * Here the code text goes to errorBody and the message to errorDescription; the primary state
 * becomes the positive button and the secondary state the negative one.
 */
internal fun PopUpDataTwoCTA(
    iconRes: Int,
    errorCodeText: String,
    messageText: String,
    primaryButtonText: ButtonState,
    secondaryButtonText: ButtonState,
    errorAlertHeadingText: String,
): TwoCtaData = TwoCtaData(
    errorIcon = iconRes,
    errorBody = errorCodeText,
    errorDescription = messageText,
    positiveButton = primaryButtonText,
    negativeButton = secondaryButtonText,
    errorHeader = errorAlertHeadingText,
)

/**
 * The dismiss callback is passed through unchanged, so the screen alone decides what closing the
 * pop-up does.
 */
@Composable
internal fun ErrorPopUpDialogOneCTA(uiModel: OneCtaData, onDismiss: () -> Unit) {
    OneCtaDialog(popUpData = uiModel, onDismiss = onDismiss)
}

/**
 * The primary click is wired to the positive CTA and the secondary click to the negative CTA,
 * matching the button mapping of PopUpDataTwoCTA.
 */
@Composable
internal fun ErrorPopUpDialogTwoCTA(uiModel: TwoCtaData, onPrimaryButtonClick: () -> Unit, onSecondaryButtonClick: () -> Unit) {
    TwoCtaDialog(popUpData = uiModel, onPositiveCta = onPrimaryButtonClick, onNegativeCta = onSecondaryButtonClick)
}

/** [isToolbarVisible] shows the title bar, [onBackIconPress] is the back icon. */
@Composable
internal fun EdesAuthContainer(
    modifier: Modifier = Modifier,
    isToolbarVisible: Boolean,
    uiModelTitle: String?,
    navigationIconType: NavigationIconType,
    onBackIconPress: () -> Unit,
    content: @Composable () -> Unit,
) {
    // A null title is passed through as it is, and the back handler becomes the container's
    // navigation-icon click.
    Container(
        modifier = modifier,
        title = uiModelTitle,
        navigationIconType = navigationIconType,
        onNavigationClicked = onBackIconPress,
        isToolbarVisible = isToolbarVisible,
        content = content,
    )
}

@Composable
internal fun StepIndicator(flowPageHeading: String, currentStep: Int, lastStep: Int, windowSize: WindowSize) {
    // The heading becomes the indicator's title, and lastStep becomes the total count of steps.
    Steps(title = flowPageHeading, currentStep = currentStep, totalSteps = lastStep, windowSize = windowSize)
}

/** [linkText] is what accessibility reads for the link. */
@Composable
internal fun LinkText(text: String, linkText: String, color: Color, onClick: () -> Unit) {
    // The text is what is shown, while linkText goes only to the content description.
    Link(text = text, labelContentDescription = linkText, color = color, onClick = onClick)
}

@Composable
internal fun EdesAuthButtons(
    primaryButton: ButtonState,
    onButtonAction: () -> Unit,
    secondaryButton: ButtonState,
    secondaryOnClick: () -> Unit,
) {
    // The primary state and action go to the widget's primary slot and the secondary pair to its
    // secondary slot, with nothing reordered.
    Buttons(
        primaryButtonState = primaryButton,
        onPrimaryClick = onButtonAction,
        secondaryButtonState = secondaryButton,
        onSecondaryClick = secondaryOnClick,
    )
}

/** An explanation pop-up with its body in [contentBodyTextStyle]; [onDismiss] closes it. */
@Composable
internal fun ContextualInfoToolTip(
    contentTitleText: String,
    contentBodyText: String,
    contentBodyTextStyle: TextStyle,
    contentCtaText: String,
    onDismiss: () -> Unit,
) {
    // A dismiss request from the dialog and the CTA below both call onDismiss, so however the tip
    // is closed, the screen gets a single callback.
    Dialog(onDismissRequest = onDismiss) {
        // The title text is shown as PopUpBody's heading, and the body's own title is passed
        // empty.
        PopUpBody(
            modifier = Modifier,
            icon = 0,
            iconAccessibilityText = null,
            heading = contentTitleText,
            title = "",
            message = contentBodyText,
            messageStyle = contentBodyTextStyle,
        ) {
            // The CTA label is wrapped in a ButtonTextState, so the button always shows
            // contentCtaText.
            PrimaryButton(state = ButtonTextState(contentCtaText), onClick = onDismiss)
        }
    }
}

@Composable
internal fun CancelConfirmationPopUp(
    uiModelTitle: String,
    uiModelBody: String,
    uiModelPositiveButtonLabel: String,
    uiModelNegativeButtonLabel: String,
    onPositiveButtonCLick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
) {
    // The positive label and handler go to the left button, and the negative ones go to the right
    // button.
    CancelPopUp(
        headlineText = uiModelTitle,
        bodyText = uiModelBody,
        leftBtnText = uiModelPositiveButtonLabel,
        rightBtnText = uiModelNegativeButtonLabel,
        leftButtonOnClick = onPositiveButtonCLick,
        rightButtonOnClick = onNegativeButtonClick,
    )
}
