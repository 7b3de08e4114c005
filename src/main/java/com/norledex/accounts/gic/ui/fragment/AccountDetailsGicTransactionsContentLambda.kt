/*
 * Renders the transactions panel of a GIC account details screen as a Compose lambda that callers
 * invoke with a raw Composer and change flags. The wrapped content draws several pieces in order.
 * First comes a row with a calendar icon and a date-range label built from detailsState's search
 * options; tapping the label runs a remembered GicNavigateAction. Then come a divider, an error
 * message when there are no transactions, and a LazyColumn filled by TransactionsListBuilder.
 * Every input is a fixed constructor value, so new state needs a new instance. isExpanded alone
 * switches the outer padding, the row limit and the navigation action.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavController

import com.norledex.accounts.gic.R
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.ebanking.tools.DateRange
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils

/**
 * Implements Function2 directly so it can be passed where a composable taking (Composer, Int) is
 * expected. All values the UI reads are captured here and stay the same for the instance's
 * lifetime.
 */
internal class AccountDetailsGicTransactionsContentLambda(
    private val isExpanded: Boolean,
    private val transactionsState: AccountDetailsGicTransactionsViewModel.UiState,
    private val transactionsViewModel: AccountDetailsGicTransactionsViewModel,
    private val detailsState: AccountDetailsGicViewModel.UiState,
    private val accountId: String,
    private val showHeader: Boolean,
    private val navController: NavController
) : Function2<Composer, Int, Unit> {

    // At runtime a composable lambda takes the composer and the change flags as its two arguments
    private val content: @Composable () -> Unit = {
        Column(
            Modifier.padding(if (isExpanded) MaterialTheme.spacing.generic.sizeRef6 else MaterialTheme.spacing.generic.sizeRef0),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.generic.sizeRef8),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // A null content description marks the calendar icon as decorative, so
                // accessibility services skip it.
                Image(
                    painterResource(R.drawable.ic_asset_calendar),
                    null,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            MaterialTheme.spacing.generic.sizeRef8,
                            MaterialTheme.spacing.generic.sizeRef2
                        )
                )
                // A custom range gets an explicit "from … to …" label. takeIf turns every other
                // range into null, which sends it to the run block below. A null
                // searchOptionsParams or a null selectedRanges also ends up there.
                val textDate = detailsState
                    .searchOptionsParams
                    ?.selectedRanges
                    ?.takeIf { it == DateRange.CUSTOM }
                    ?.let {
                        // Both dates are parsed with the pattern yyyy-MM-dd and printed as "MMM d,
                        // yyyy". The result reads as the custom label, the start date, the "to"
                        // label and the end date, each joined by a single space.
                        stringResource(R.string.account_details_debit_account_selected_range_custom) + " " +
                            DateUtils.formatDate(
                                DateUtils.convertDate(
                                    detailsState.searchOptionsParams?.fromDate,
                                    "yyyy-MM-dd"
                                ),
                                "MMM d, yyyy"
                            ) + " " +
                            stringResource(R.string.account_details_debit_account_txt_To) + " " +
                            DateUtils.formatDate(
                                DateUtils.convertDate(detailsState.searchOptionsParams?.toDate, "yyyy-MM-dd"),
                                "MMM d, yyyy"
                            )
                    } ?: run {
                    // The selected range's own label fills the format string. If
                    // searchOptionsParams or selectedRanges is null, the FOUR_WEEKS label is used
                    // instead, so the row never shows an empty range.
                    String.format(
                        stringResource(R.string.account_details_debit_account_selected_range),
                        detailsState.searchOptionsParams
                            ?.selectedRanges
                            ?.stringId
                            ?.let { stringResource(id = it) }
                            ?: stringResource(DateRange.FOUR_WEEKS.stringId)
                    )
                }

                Text(
                    textDate,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = remember(isExpanded, navController) {
                            // remember keyed on isExpanded and navController keeps one action
                            // instance across recompositions. It is rebuilt only when one of those
                            // two values changes.
                            GicNavigateAction(isExpanded, navController, 0)
                        }),
                    style = MaterialTheme.styles.bodyTextBrandColor
                )
            }
            Divider(
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef4),
                color = colorCoreBanking,
                thickness = MaterialTheme.spacing.generic.sizeRef1
            )
            // The error text needs both an empty list and a non-empty message. The LazyColumn
            // below is still composed afterwards and simply has no rows.
            if (transactionsState.transactionsList.isEmpty() && !transactionsState.noTransactionsError.isNullOrEmpty()) {
                Text(
                    transactionsState.noTransactionsError.orEmpty(),
                    Modifier
                        .fillMaxSize()
                        .padding(
                            MaterialTheme.spacing.generic.sizeRef15,
                            MaterialTheme.spacing.generic.sizeRef65
                        ),
                    style = MaterialTheme.styles.errorHeader,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible
                )
            }
            // Sorting descending and then reversing gives ascending valueDate order. For example,
            // dates A < B < C become C, B, A and then A, B, C. Because the sort is stable, items
            // with equal dates end up in the reverse of their original order.
            val transactionsList = transactionsState.transactionsList
                .sortedByDescending { it.valueDate }
                .reversed()
            // Only isExpanded sets this limit: 150 when expanded, 50 otherwise. The value is both
            // a builder argument and a remember key, so toggling isExpanded rebuilds the builder.
            val maxCount = if (isExpanded) 150 else 50

            // remember compares its keys with equals. transactionsList is a new sorted list on
            // every composition, but a list with the same elements counts as equal, so the builder
            // is reused until the content or another key changes.
            LazyColumn(
                content = remember(
                    transactionsList,
                    transactionsViewModel,
                    maxCount,
                    detailsState,
                    isExpanded,
                    accountId,
                    showHeader
                ) {
                    // The order of remember keys does not matter, but the constructor takes
                    // showHeader before isExpanded. Swapping these two Booleans would still
                    // compile.
                    TransactionsListBuilder(
                        transactionsList,
                        transactionsViewModel,
                        maxCount,
                        detailsState,
                        showHeader,
                        isExpanded,
                        accountId
                    )
                }
            )
        }
    }

    /**
     * signature carries Compose's change flags and is forwarded unchanged. The wrapped lambda
     * therefore sees the same skipping information the caller passed in.
     */
    override fun invoke(
        composer: Composer,
        signature: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, signature)
    }
}
