/*
 * Shows a credit account's balance owing as a centered heading with a caption label below it,
 * inside a column that takes the caller's modifier. The amount is read already formatted from the
 * credit details, so nothing is computed here.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.transferfunds.R as TransferFundsResources

/**
 * Displays the balance owing of a credit account.
 *
 * @param creditData Credit Account Details object
 */
@Composable
fun BalanceOwingContent(
    modifier: Modifier,
    creditData: AccountDetailsCreditData
) {
    // Only this column gets the caller's modifier, so the parent's size and padding apply here
    // while both texts keep their own styling.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null balanceOwing shows "-" so the heading line is never empty. Otherwise
        // formattedAmount is displayed as given, with no further formatting.
        val owingBalance = creditData.accountDetails.details.balanceOwing?.formattedAmount ?: "-"
        Text(
            text = owingBalance,
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.headingSmall
        )
        // Small theme spacing on top separates the caption from the amount. The label comes from
        // the credit_account_current_balance string resource.
        Text(
            text = stringResource(TransferFundsResources.string.credit_account_current_balance),
            modifier = Modifier.padding(top = MaterialTheme.spacing.small),
            color = secureSysLightColorSurfaceTextSecondary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.caption
        )
    }
}
