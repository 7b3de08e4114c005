/*
 * Draws the Move Money tab as one column: the everyday banking and manage my money sections, then
 * a transactions heading and its entries. The item content functions and the transactions list all
 * draw through MoveMoneyEntryRow. It turns a tap into onClickItem with the route and the entry's
 * data, or the entry itself when it has none. It also gives the screen reader one merged
 * description per row. The caller's modifier goes to each section and row, not to the outer
 * column.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.rallaren.R
import com.norledex.rallaren.models.MoveMoneyViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The Move Money tab's sections, in order: everyday banking, manage my money and transactions.
 * A section without entries is left out; a tap on an entry goes to [onClickItem] with the entry's
 * drawer item and its data (the entry itself when it carries none).
 */
@Composable
internal fun MoveMoneyContent(
    modifier: Modifier = Modifier,
    moveMoneyScreenState: MoveMoneyViewModel.MoveMoneyScreenState,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EveryDayBanking(modifier = modifier, moveMoneyScreenState = moveMoneyScreenState, onClickItem = onClickItem)
        ManageMyMoneyScreen(modifier = modifier, moveMoneyScreenState = moveMoneyScreenState, onClickItem = onClickItem)
        val transactions = moveMoneyScreenState.transactionsList
        // With an empty transactionsList, neither the heading nor any row is drawn.
        if (transactions.isNotEmpty()) {
            // The heading is drawn upper case, but its content description keeps the resource text
            // as written, so the screen reader gets the original casing.
            val title = stringResource(R.string.home_move_money_transactions)
            Text(
                text = title.uppercase(),
                modifier = Modifier
                    .semantics { contentDescription = title }
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.spacing.generic.sizeRef6),
                color = BankingTheme.colors.onBackground,
                style = BankingTheme.typography.allCapsHeading,
            )
            // Transaction rows get the caller's modifier and the same click handler as the other
            // sections.
            transactions.forEach { entry -> MoveMoneyEntryRow(entry, modifier, onClickItem) }
        }
    }
}

/** An everyday banking entry: its icon and label, the whole tile tappable. */
@Composable
internal fun EveryDayBankingItemContent(
    entry: MoveMoneyViewModel.MoveMoneyEntryPoint,
    modifier: Modifier = Modifier,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit,
) = MoveMoneyEntryRow(entry, modifier, onClickItem)

/** A manage my money entry: its icon and label, the whole tile tappable. */
@Composable
internal fun ManageMyMoneyItemContent(
    entry: MoveMoneyViewModel.MoveMoneyEntryPoint,
    modifier: Modifier = Modifier,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit,
) = MoveMoneyEntryRow(entry, modifier, onClickItem)

@Composable
private fun MoveMoneyEntryRow(
    entry: MoveMoneyViewModel.MoveMoneyEntryPoint,
    modifier: Modifier,
    onClickItem: (SidePanelDrawerItem, Any) -> Unit,
) {
    val label = stringResource(entry.label)
    // The accessibility label, when the entry has one, is what Talkback reads instead of the label.
    val description = entry.accessibilityLabel?.let { stringResource(it) } ?: label
    // Because clickable sits outside padding, the vertical padding is part of the tap target.
    // mergeDescendants folds the label and icons into one accessibility node that reads
    // description. An entry with no data passes itself as the click argument, which fits the Any
    // parameter.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickItem(entry.route, entry.data ?: entry) }
            .semantics(mergeDescendants = true) { contentDescription = description }
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is optional. size fixes its box and the end padding is taken inside that box;
        // with, say, a 32 box and 8 of padding, the picture gets 24 of width and a gap of 8 before
        // the label.
        entry.icon?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(MaterialTheme.spacing.generic.sizeRef32)
                    .padding(end = MaterialTheme.spacing.generic.sizeRef8),
            )
        }
        // weight(1f) gives the label all the width the icons leave, which pushes the trailing icon
        // to the row's end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = BankingTheme.colors.onBackground,
            style = BankingTheme.typography.body,
        )
        // Decorative, like the leading icon: a null content description keeps it out of the merged
        // text.
        entry.trailingIcon?.let { icon ->
            Image(painter = painterResource(icon), contentDescription = null)
        }
    }
}
