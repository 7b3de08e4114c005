/*
 * Shows an error dialog from PopUpDataTwoCTA, mapping errorHeader to the heading, errorBody to the
 * title line and errorDescription to the message. Back key and outside taps are turned off and the
 * dismiss request does nothing. The dialog therefore stays until the caller stops composing it
 * after one of the two button callbacks.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton

/**
 * An error pop-up with two buttons: the positive one on top, the negative one below. Only the
 * buttons close it.
 */
@Composable
fun ErrorPopUpDialogTwoCTA(
    modifier: Modifier = Modifier,
    popUpData: PopUpDataTwoCTA,
    onPositiveCta: () -> Unit,
    onNegativeCta: () -> Unit,
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        PopUpBody(
            modifier = modifier,
            icon = popUpData.errorIcon,
            iconAccessibilityText = popUpData.iconAccessibilityText,
            heading = popUpData.errorHeader,
            title = popUpData.errorBody,
            message = popUpData.errorDescription,
        ) {
            PrimaryButton(state = popUpData.positiveButton, onClick = onPositiveCta)
            // The spacer keeps the stacked buttons apart; the caller's modifier applies to the
            // card, not to the buttons.
            Spacer(Modifier.height(EdesTheme.spacing.padding3Xs))
            SecondaryButton(state = popUpData.negativeButton, onClick = onNegativeCta)
        }
    }
}
