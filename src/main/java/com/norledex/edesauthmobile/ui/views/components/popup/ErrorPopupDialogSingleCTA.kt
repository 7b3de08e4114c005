package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton

/**
 * An error pop-up with one button. It stays until the button is pressed; the back key and taps
 * outside do not dismiss it, so [onDismiss] is the only way out.
 */
@Composable
fun ErrorPopUpDialogOneCTA(
    modifier: Modifier = Modifier,
    popUpData: PopUpDataOneCTA,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        PopUpBody(
            modifier = modifier,
            icon = popUpData.icon,
            iconAccessibilityText = popUpData.iconAccessibilityText,
            heading = popUpData.heading,
            title = popUpData.title,
            message = popUpData.message,
        ) {
            PrimaryButton(state = popUpData.positiveButtonState, onClick = onDismiss)
        }
    }
}
