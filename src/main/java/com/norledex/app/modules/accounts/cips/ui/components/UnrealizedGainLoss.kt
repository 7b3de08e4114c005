package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.theme.BankingTheme

/**
 * The unrealized gain or loss of a section under its label, aligned as asked; a loss starts with a
 * minus. isPage shows the value at the page size, as the other page columns do. No value shows
 * only the label.
 */
@Composable
fun UnrealizedGainLoss(
    label: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    isPage: Boolean = false,
) {
    val value = accountDetailsSectionWithHeaderInfo.unrealizedGainLoss
    Column(horizontalAlignment = horizontalAlignment) {
        Text(text = label, style = BankingTheme.typography.bodySmall, color = BankingTheme.colors.textSecondary)
        if (value != null) {
            Text(
                text = value,
                style = if (isPage) BankingTheme.typography.headingSmall else BankingTheme.typography.body,
                color = BankingTheme.colors.textPrimary,
            )
        }
    }
}
