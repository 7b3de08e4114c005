package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The band across the top of a section card: headerTextColor fills it and the title sits on it as
 * a heading. A tablet section keeps wider side padding, as its grid does.
 */
@Composable
fun Header(
    accountDetailsSectionInfo: AccountDetailsSectionWithHeaderInfo,
    headerTextColor: Color,
    headerTitle: String,
) {
    val sidePadding = if (accountDetailsSectionInfo.isTablet) {
        MaterialTheme.spacing.generic.sizeRef24
    } else {
        MaterialTheme.spacing.generic.sizeRef16
    }
    Text(
        text = headerTitle,
        style = BankingTheme.typography.bodySemiBold,
        color = BankingTheme.colors.textPrimary,
        modifier = Modifier
            .fillMaxWidth()
            .background(headerTextColor)
            .padding(horizontal = sidePadding, vertical = MaterialTheme.spacing.generic.sizeRef12)
            .semantics { heading() },
    )
}
