package com.norledex.billpayment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.spacing
import com.norledex.theme.styles
import java.math.BigDecimal

/**
 * The account a bill payment comes from, as the payment's details show it: the [label] ("From
 * account"), the account's name and number, and its balance ([accountBalanceLabel], the balance
 * as shown, or the not-available text when the account is not among the client's).
 * [accountBalance] and [currencyCode] are the balance's amount and currency.
 */
@Composable
fun AccountDisplayComponent(
    modifier: Modifier = Modifier,
    label: String,
    accountNumber: String?,
    accountName: String?,
    accountBalance: BigDecimal?,
    accountBalanceLabel: String?,
    currencyCode: String?,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef10)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = label, style = MaterialTheme.styles.labelText)
        if (!accountName.isNullOrEmpty()) {
            Text(text = accountName, fontWeight = FontWeight.Bold)
        }
        if (!accountNumber.isNullOrEmpty()) {
            Text(text = accountNumber)
        }
        if (!accountBalanceLabel.isNullOrEmpty()) {
            Text(text = accountBalanceLabel)
        }
    }
}

@Preview
@Composable
fun AccountDisplayComponentPreview() {
    AccountDisplayComponent(
        label = "From account",
        accountNumber = "12345",
        accountName = "Chequing",
        accountBalance = BigDecimal("100.00"),
        accountBalanceLabel = "$100.00",
        currencyCode = "CAD",
    )
}
