package com.norledex.billpayment.ui.views.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * One bill payment of the history: its status icon, the payee and the status on the left, the
 * amount on the right, with a divider under it. Name, status and amount are shown as given. A
 * payment that can still be cancelled (pending or processing: [isCancellable]) opens on a tap
 * ([onClick]); a cancelled or completed one doesn't react.
 */
@Composable
fun TransactionCustomCard(
    modifier: Modifier = Modifier,
    payeeName: String,
    status: String,
    amount: String,
    isCancellable: Boolean,
    @DrawableRes statusIcon: Int,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isCancellable) Modifier.clickable(onClick = onClick) else Modifier)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef14,
                    vertical = MaterialTheme.spacing.generic.sizeRef8
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = statusIcon),
                    contentDescription = status,
                    modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef8)
                )
                Column {
                    Text(text = payeeName, style = MaterialTheme.styles.fieldTextValue)
                    Text(text = status, style = MaterialTheme.styles.labelText)
                }
            }
            Text(text = amount, style = MaterialTheme.styles.fieldTextValue)
        }
        BillPaymentDividerComponent()
    }
}

@Preview
@Composable
fun TransactionCancelledCustomCardPreview() {
    (TransactionCustomCardCancelledPreview.INSTANCE as @Composable () -> Unit)()
}

@Preview
@Composable
fun TransactionCompletedCustomCardPreview() {
    (TransactionCustomCardCompletedPreview.INSTANCE as @Composable () -> Unit)()
}

@Preview
@Composable
fun TransactionPendingCustomCardPreview() {
    (TransactionCustomCardPendingPreview.INSTANCE as @Composable () -> Unit)()
}

@Preview
@Composable
fun TransactionProcessingCustomCardPreview() {
    (TransactionCustomCardProcessingPreview.INSTANCE as @Composable () -> Unit)()
}
