/*
 * Shows the multiple-payment verification content inside a Compose Dialog. It passes accounts,
 * payees and payments through unchanged and routes the No and Yes callbacks to the content's reset
 * and done callbacks.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account

@Composable
fun TabletMultiplePaymentVerificationAlert(
    onDismissRequest: () -> Unit,
    accounts: List<Account>,
    payees: List<Payee>,
    payments: List<Payment>?,
    onNoClick: () -> Unit,
    onYesClick: () -> Unit,
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
        // This calls the overload that takes onReset and onDone, not this function itself.
        // onNoClick becomes onReset and onYesClick becomes onDone.
        TabletMultiplePaymentVerificationAlert(
            accounts = accounts,
            payees = payees,
            payments = payments,
            onReset = onNoClick,
            onDone = onYesClick,
        )
    }
}

@Preview
@Composable
fun TabletMultiplePaymentVerificationAlertPreview() {
    // The preview uses empty lists and no-op callbacks, so dismissing or answering has no effect.
    TabletMultiplePaymentVerificationAlert(
        onDismissRequest = {},
        accounts = listOf(),
        payees = listOf(),
        payments = listOf(),
        onNoClick = {},
        onYesClick = {},
    )
}
