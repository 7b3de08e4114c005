package com.norledex.alerts.ui.components

import alerts.ui.compose.AccountsGroupListContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.BankingTheme

/**
 * One section of accounts an alert covers: the section title, the channel the alerts go through
 * (hidden when empty), then a row per account.
 */
@Composable
fun AlertAccountsGroupList(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    channelName: String,
    accounts: List<AlertAccountListItemData>,
) {
    Box(modifier = modifier) {
        AccountsGroupListContent(
            title = sectionTitle,
            subtitle = channelName,
            accounts = accounts,
        )()
    }
}

/** One account of the list: its name and number, with how the client is notified for it under it. */
@Composable
fun AlertAccountRow(
    accountNameAndNumber: String,
    accountOptionsText: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        Text(
            text = accountNameAndNumber,
            style = BankingTheme.typography.body,
            color = BankingTheme.colors.textPrimary,
        )
        if (accountOptionsText.isNotEmpty()) {
            Text(
                text = accountOptionsText,
                style = BankingTheme.typography.bodySmall,
                color = BankingTheme.colors.textSecondary,
            )
        }
    }
}
