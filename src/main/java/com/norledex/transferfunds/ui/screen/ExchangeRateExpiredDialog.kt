package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.norledex.composeui.utils.isCibc
import com.norledex.theme.spacing
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking

/** The pieces of the "exchange rate expired" dialog of the exchange-rate step. */

/** The dialog's one button (OK), at the end of the row; [onClick] closes the dialog. */
@Composable
fun AlertDialogButtonsExchangeRateExpired(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef8),
        horizontalArrangement = Arrangement.End,
    ) {
        TextButton(onClick = onClick) {
            Text(text = stringResource(R.string.transferfunds_exchange_rate_expired_popup_button_positive))
        }
    }
}

/** The dialog's title, read as a heading. */
@Composable
fun AlertDialogTitleExchangeRateExpired() {
    Text(
        text = stringResource(R.string.transferfunds_exchange_rate_expired_popup_title),
        fontWeight = FontWeight.Bold,
        modifier = Modifier.semantics { heading() },
    )
}

/** The dialog's message (worded per brand); showing it is tracked once as its own step. */
@Composable
fun AlertDialogContentExchangeRateExpired(tracking: TransferFundsAnalyticsTracking) {
    LaunchedEffect(Unit) {
        tracking.trackTransferFundsState("transfers>new", "exchange-rate-expired")
    }
    Text(
        text = stringResource(
            if (isCibc()) R.string.transferfunds_exchange_rate_expired_popup_message
            else R.string.transferfunds_exchange_rate_expired_popup_message_simplii
        )
    )
}
