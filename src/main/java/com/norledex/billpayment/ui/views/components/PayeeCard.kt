package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * One payee of the manage payees list: its name (with the nickname) and account number, then its
 * last payment (the label, the amount and the date). A tap on the payee runs [onPayeeClick] (its
 * details, to edit or delete it); its Pay a bill button runs [onWarmCard] (the payment form for
 * it, once the client may pay bills). A small business co-signatory can't act on payees, so both
 * are off for one ([isSBCoSignatoryUserSegment] false). The list offers no delete of its own
 * ([showDelete]): deleting is done from the payee's details.
 */
@Composable
fun PayeeCard(
    payee: Payee,
    priorPaymentAmount: String,
    priorPaymentAmountLabel: String,
    priorPaymentDate: String,
    onPayeeClick: () -> Unit,
    showDelete: Boolean,
    isSBCoSignatoryUserSegment: Boolean,
    onWarmCard: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isSBCoSignatoryUserSegment, onClick = onPayeeClick)
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MaterialTheme.spacing.generic.sizeRef12
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = payee.getFormattedPayeeName(), style = MaterialTheme.styles.fieldTextValue)
                Text(text = payee.account.orEmpty(), style = MaterialTheme.styles.labelText)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = priorPaymentAmountLabel, style = MaterialTheme.styles.labelText, textAlign = TextAlign.End)
                if (priorPaymentAmount.isNotEmpty()) {
                    Text(text = priorPaymentAmount, textAlign = TextAlign.End)
                }
                if (priorPaymentDate.isNotEmpty()) {
                    Text(text = priorPaymentDate, style = MaterialTheme.styles.labelText, textAlign = TextAlign.End)
                }
            }
        }
        if (isSBCoSignatoryUserSegment) {
            TextButton(
                onClick = onWarmCard,
                modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef8),
            ) {
                Text(text = stringResource(R.string.billpayment_pay_a_bill_landing))
            }
        }
        Divider()
    }
}
