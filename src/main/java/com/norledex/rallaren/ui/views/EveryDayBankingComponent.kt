/*
 * Draws the everyday banking section from the screen state's everyDayBankingList. It shows a
 * capitalised heading and then a two-column NonLazyGrid whose cells come from
 * EveryDayBankingItemContent. Clicks pass straight through onClickItem, and nothing is drawn when
 * the list is empty.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.composeui.components.NonLazyGrid
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
internal fun EveryDayBanking(
    modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit
) {
    val itemList = moveMoneyScreenState.everyDayBankingList

    // An empty list skips both the heading and the grid, so callers need no check of their own.
    if (itemList.isNotEmpty()) {
        val title: String = stringResource(R.string.everyday_banking)
        // The visible text is upper-cased, but the semantics node keeps the title as the resource
        // gives it, so screen readers get the unchanged string.
        Text(
            text = title.uppercase(),
            modifier = Modifier
                .semantics(properties = { contentDescription = title }) // Talkback
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.generic.sizeRef6),
            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.allCapsHeading
        )

        // The content lambda indexes itemList by position, so itemCount must be the size of that
        // same list.
        NonLazyGrid(
            modifier = modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef4,
                bottom = MaterialTheme.spacing.generic.sizeRef8
            ),
            columns = 2,
            itemCount = itemList.size,
            spacing = MaterialTheme.spacing.generic.sizeRef6,
            content = { index -> EveryDayBankingItemContent(itemList[index], modifier, onClickItem) }
        )
    }
}
