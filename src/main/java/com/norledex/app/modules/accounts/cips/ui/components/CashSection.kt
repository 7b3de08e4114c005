/*
 * Lays out the cash section as one full-width row, padded on all sides by the theme's sizeRef16
 * spacing. CashSectionAmountLambda draws the amount from the content and the section info.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cips.accountdetails.CashSectionAmountLambda
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

/** The cash section of an investment account: the cash amount under its label. */
@Composable
fun CashSection(
    modifier: Modifier = Modifier,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    content: CipsContent,
) {
    Row(modifier = modifier.fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef16)) {
        // CashSectionAmountLambda is called with content and info, and what it returns is invoked
        // at once with no arguments, so it does not receive the RowScope.
        CashSectionAmountLambda(content, accountDetailsSectionWithHeaderInfo)()
    }
}
