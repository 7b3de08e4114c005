/*
 * Fills a lazy list with one transaction row per element of items, passing each row its index, the
 * element and the same shared settings. The constructor fields are renamed on the way: position
 * becomes selectedTab, isEnabled becomes isTablet, isVisible becomes navigateToMoreInfoScreen and
 * label becomes transactionsTabText.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel

class TransactionsListBuilder(
    val items: List<*>,
    val transactionsViewModel: AccountDetailsGicTransactionsViewModel,
    val position: Int,
    val uiState: AccountDetailsGicViewModel.UiState,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val label: String
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The whole items list is also passed as transactionsList, so each row receives both its
        // own element and the full list. An empty list adds no rows.
        scope.itemsIndexed(items) { index, item ->
            transactionItemContent(
                index = index,
                item = item,
                transactionsViewModel = transactionsViewModel,
                selectedTab = position,
                uiState = uiState,
                isTablet = isEnabled,
                transactionsList = items,
                navigateToMoreInfoScreen = isVisible,
                transactionsTabText = label
            )
        }
    }
}
