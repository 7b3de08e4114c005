package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cips.accountdetails.TotalSectionMarketValueLambda
import app.cips.accountdetails.TotalSectionUnrealizedGainLambda
import com.norledex.composeui.utils.VerticalGrid
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing
import app.cips.accountdetails.TotalSection as TotalBookValue

/**
 * The total section of an investment account: the total book value (with the exchange rate when
 * there is one), the total market value and the unrealized gain or loss. A phone stacks them, a
 * tablet lays them out in a grid.
 */
@Composable
fun TotalSection(
    modifier: Modifier = Modifier,
    accountDetailsSectionWithHeaderInfo: AccountDetailsSectionWithHeaderInfo,
    content: CipsContent,
) {
    val info = accountDetailsSectionWithHeaderInfo
    val cells = listOf<@Composable () -> Unit>(
        { TotalBookValue(content, info)() },
        { TotalSectionMarketValueLambda(content, info)() },
        { TotalSectionUnrealizedGainLambda(content, info)() },
    )
    if (info.isTablet) {
        VerticalGrid(modifier = modifier.padding(MaterialTheme.spacing.generic.sizeRef16), items = cells, columns = 3)
    } else {
        Column(
            modifier = modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
        ) {
            cells.forEach { it() }
        }
    }
}
