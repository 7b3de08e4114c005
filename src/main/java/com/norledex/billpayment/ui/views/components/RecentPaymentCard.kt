/*
 * Lays out one transaction as a full-width row, with the payment date at the start and the amount
 * pushed to the far end by SpaceBetween, then a divider underneath. The amount prefers the
 * preformatted text in transactionFunds and falls back to the raw amount string. Missing values
 * show as empty text rather than failing. The preview builds a completed payment whose funds carry
 * a formatted amount, so it exercises the first branch.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * One recent payment to the payee being edited: the day it was paid on the left, the amount on the
 * right, with a divider under it.
 */
@Composable
fun RecentPaymentCard(transaction: BillPaymentTransaction) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef14,
                    vertical = MaterialTheme.spacing.generic.sizeRef8
                ),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The date string is shown exactly as stored, with no reformatting. A null date gives
            // an empty label, so the amount still sits at the far end.
            Text(
                text = transaction.paymentDate.orEmpty(),
                style = MaterialTheme.styles.labelText
            )
            // If the transactionFunds chain gives null, the raw amount.amount is used instead, and
            // a null there shows empty text. In the preview, formattedAmount is "$125.00", so that
            // text appears unchanged.
            Text(
                text = transaction.transactionFunds?.formattedAmount ?: transaction.amount.amount.orEmpty(),
                style = MaterialTheme.styles.fieldTextValue
            )
        }
        // The divider sits inside the outer column after the row, so each card in a list carries
        // its own separator below it.
        BillPaymentDividerComponent()
    }
}

@Preview
@Composable
fun RecentPaymentCardPreview() {
    RecentPaymentCard(
        BillPaymentTransaction(
            transactionFunds = TransactionFunds(currency = "CAD", amount = "125.00", formattedAmount = "\$125.00"),
            payeeId = "P1",
            transactionId = "T1",
            transactionType = "BILL_PAYMENT",
            messageToPayee = null,
            status = "COMPLETED",
            payeeAccountNumber = "1234",
            payeeAccountName = "Hydro",
            payeeBillerGroupId = null,
            payeeBillerGroupCode = null,
            payeeAssignedAccountNumber = null,
            fromAccountType = "CHEQUING",
            fromAccountId = "A1",
            paymentDate = "2024-05-01",
            pastTransactionReferenceNumber = "R1",
            upcomingTransactionFrequency = null
        )
    )
}
