/*
 * Shows a one-button info dialog on PopUpBody, with the title as the heading and no icon or title
 * line. The back key, an outside tap and the button all run onConfirm, so every way out behaves
 * the same.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton

/** An explanation pop-up: [title], [message] and one button [btnLabel] that closes it ([onConfirm]). */
@Composable
fun ContextualInfoToolTip(
    title: String,
    message: String,
    btnLabel: String,
    onConfirm: () -> Unit,
) {
    Dialog(onDismissRequest = onConfirm) {
        PopUpBody(
            modifier = Modifier,
            icon = 0,
            iconAccessibilityText = null,
            heading = title,
            title = "",
            message = message,
        ) {
            PrimaryButton(state = ButtonTextState(btnLabel), onClick = onConfirm)
        }
    }
}
