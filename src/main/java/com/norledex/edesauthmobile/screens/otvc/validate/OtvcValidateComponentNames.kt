/*
 * Adapts the code-entry screen's calls to the shared EDES widgets, passing its parameters on under
 * each widget's own names and adding no logic or state. The ERROR extension passes status on as
 * errorCode.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import androidx.compose.runtime.Composable
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState as TextButtonState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons as Buttons
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcPopup as CancelPopup
import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBox as Image
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcValidateCodeTextFieldWithSmsRetriever as CodeField
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA as OneCtaDialog
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA as OneCtaData

/*
 * The EDES widgets under the parameter names the code-entry screen calls them with; each forwards
 * to the widget itself.
 */

/** The error shown, as [EdesAuthAnalytics.CahAnalytics.ERROR]; [status] is its code. */
internal fun EdesAuthAnalytics.CahAnalytics.Companion.ERROR(status: String, errorMessage: String): EdesAuthAnalytics =
    EdesAuthAnalytics.CahAnalytics.ERROR(errorCode = status, errorMessage = errorMessage)

/**
 * Only the text is set here; the rest of the button text state is left to its defaults.
 */
internal fun ButtonTextState(textTitle: String): TextButtonState = TextButtonState(text = textTitle)

@Composable
internal fun EdesAuthButtons(
    continueButtonState: ButtonState,
    onContinueClicked: () -> Unit,
    cancelButtonState: ButtonState,
    onCancelClicked: () -> Unit,
) {
    // Continue is the primary button and cancel the secondary one.
    Buttons(
        primaryButtonState = continueButtonState,
        onPrimaryClick = onContinueClicked,
        secondaryButtonState = cancelButtonState,
        onSecondaryClick = onCancelClicked,
    )
}

/** [title] heads the pop-up, [subtitle] is the code line, [description] the message. */
internal fun PopUpDataOneCTA(
    iconRes: Int,
    title: String,
    subtitle: String,
    description: String,
    ctaData: ButtonState,
): OneCtaData = OneCtaData(icon = iconRes, title = subtitle, message = description, positiveButtonState = ctaData, heading = title)

@Composable
internal fun ErrorPopUpDialogOneCTA(popUpData: OneCtaData, onDismissClicked: () -> Unit) {
    // onDismissClicked is handed over as the dialog's onDismiss.
    OneCtaDialog(popUpData = popUpData, onDismiss = onDismissClicked)
}

@Composable
internal fun CancelOtvcPopup(onConfirmCancel: () -> Unit, onDismissClick: () -> Unit) {
    // Confirming and dismissing the cancel pop-up run separate callbacks.
    CancelPopup(onConfirm = onConfirmCancel, onDismiss = onDismissClick)
}

@Composable
internal fun ImageBox(res: Int) {
    Image(imageRes = res)
}

@Composable
internal fun OtvcValidateCodeTextFieldWithSmsRetriever(verificationCode: String, onAction: (String) -> Unit) {
    // The caller's code goes in as inputString and each change comes back through onAction, so the
    // field shows only what the caller keeps.
    CodeField(inputString = verificationCode, onValueChange = onAction)
}
