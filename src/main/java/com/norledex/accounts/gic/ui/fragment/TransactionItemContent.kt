package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.accounts.gic.data.model.GicTransaction
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils

/**
 * One row of a GIC account's transactions (TransactionsListBuilder's rows): the transaction's
 * description, its value date and its amount, with a divider below all but the last row shown.
 * As the transactions content passes them, [selectedTab] is the most rows the list shows (150 on a
 * tablet, 50 on a phone): rows past it are not drawn. [isTablet] and [navigateToMoreInfoScreen]
 * are the screen's header and tablet flags and [transactionsTabText] the account's id; a row of a
 * GIC transaction opens no other screen, so they change nothing here.
 */
@Composable
internal fun transactionItemContent(
    index: Int,
    item: Any?,
    transactionsViewModel: AccountDetailsGicTransactionsViewModel,
    selectedTab: Int,
    uiState: AccountDetailsGicViewModel.UiState,
    isTablet: Boolean,
    transactionsList: List<*>,
    navigateToMoreInfoScreen: Boolean,
    transactionsTabText: String,
) {
    val transaction = item as? GicTransaction ?: return
    if (index >= selectedTab) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef12, horizontal = MaterialTheme.spacing.generic.sizeRef8),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = transaction.description ?: "-", style = MaterialTheme.styles.cardText)
            Text(
                text = DateUtils.formatDate(DateUtils.convertDate(transaction.valueDate, "yyyy-MM-dd"), "MMM d, yyyy")
                    ?: transaction.valueDate.orEmpty(),
                style = MaterialTheme.styles.cardTextSmall
            )
        }
        Text(
            text = transaction.amount?.let { CurrencyUtils.formatCurrency(it) ?: it } ?: "-",
            style = MaterialTheme.styles.cardText,
            textAlign = TextAlign.End
        )
    }
    if (index < minOf(transactionsList.size, selectedTab) - 1) {
        Divider()
    }
}
