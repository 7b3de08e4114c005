/*
 * Shows a full-width, square-cornered dialog for a phone bill payment, with the body text and the
 * buttons built by helper functions that receive the message and the yes and no callbacks.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun PayASingleBillPhoneViewVerificationAlert(
    onDismissRequest: () -> Unit,
    message: String,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit
) {
    // rememberSaveable keeps this flag across configuration changes; it starts true and is only
    // handed to the button helper, not read here.
    val openAlertDialog = rememberSaveable { mutableStateOf(true) }

    // Back presses and taps outside the dialog go to onDismissRequest, and title is left as an
    // empty slot.
    AlertDialog(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = { onDismissRequest() },
        buttons = {
            PhonePaymentAlertButtons(onNoClick, onYesClick, openAlertDialog)()

        },
        title = {},
        text = {
            PhonePaymentAlertText(htmlText = message)()
        },
        shape = RectangleShape
    )
}

@Preview
@Composable
fun PayASingleBillPhoneViewVerificationAlertPreview() {
    // A $ followed by a digit is not a Kotlin template, so the preview text shows the amount as
    // written.
    PayASingleBillPhoneViewVerificationAlert(
        onDismissRequest = {},
        message = "You are paying a bill of $1.00 to ABC",
        onNoClick = {},
        onYesClick = {}
    )
}
