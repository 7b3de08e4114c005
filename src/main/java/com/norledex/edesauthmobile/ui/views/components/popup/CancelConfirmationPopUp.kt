/*
 * Shows a two-button confirmation dialog on PopUpBody with no icon and no title line, only the
 * heading and body. The left text goes on the primary button and the right text on the secondary
 * one. Dismissing by back key or outside tap runs the same callback as the right button.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons

/**
 * Asks whether to leave a flow: [headlineText] and [bodyText] above two buttons, [leftBtnText]
 * (leave, [leftButtonOnClick]) and [rightBtnText] (stay, [rightButtonOnClick], also the back key).
 */
@Composable
fun CancelConfirmationPopUp(
    headlineText: String,
    bodyText: String,
    leftBtnText: String,
    rightBtnText: String,
    leftButtonOnClick: () -> Unit,
    rightButtonOnClick: () -> Unit,
) {
    Dialog(onDismissRequest = rightButtonOnClick) {
        // An icon of 0 is not positive and the title is empty, so PopUpBody draws neither.
        PopUpBody(
            modifier = Modifier,
            icon = 0,
            iconAccessibilityText = null,
            heading = headlineText,
            title = "",
            message = bodyText,
        ) {
            EdesAuthButtons(
                primaryButtonState = ButtonTextState(leftBtnText),
                onPrimaryClick = leftButtonOnClick,
                secondaryButtonState = ButtonTextState(rightBtnText),
                onSecondaryClick = rightButtonOnClick,
            )
        }
    }
}
