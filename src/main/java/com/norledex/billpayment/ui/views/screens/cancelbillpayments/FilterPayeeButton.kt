package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee

/**
 * The payee filter of the payment history, placed by [modifier]: it names the payee the history
 * shows ([payee], its nickname first), or all payees when none is picked; a tap runs [onClick],
 * which opens the payee sheet.
 */
@Composable
fun FilterPayeeButton(modifier: Modifier, onClick: () -> Unit, payee: Payee?) {
    Box(modifier = modifier) {
        OutlinedButton(onClick = onClick) {
            val label = payee?.let { it.nickname?.takeIf { n -> n.isNotBlank() } ?: it.name }
                ?: stringResource(R.string.bill_payment_all_payees)
            Text(text = label, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
    }
}
