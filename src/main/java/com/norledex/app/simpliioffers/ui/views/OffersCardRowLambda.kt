/*
 * Draws the label of one offers tab: the partner label, styled by whether the tab is selected,
 * followed by a rounded count badge when that tab's card list is not empty. Tab index 0 reads
 * simpliiContentCards from the state, and any other index reads partnerContentCards. The badge
 * number comes from OffersCountTextLambda, which gets the same index and state, so the label and
 * the badge always pick the same list.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.padding2
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

internal class OffersCardRowLambda(
    private val selected: Boolean,
    private val tabIndex: Int,
    private val simpliiLabel: String,
    private val partnerLabel: String,
    private val state: SimpliiOffersViewModel.SimpliiOffersState
) {
    @Composable
    operator fun invoke() {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = partnerLabel,
                style = if (selected) {
                    BankingTheme.typography.bodySemiBold
                } else {
                    BankingTheme.typography.body
                },
                color = if (selected) {
                    BankingTheme.colors.onSecondary
                } else {
                    BankingTheme.colors.onSurfaceVariant
                },
                modifier = Modifier.semantics {
                    // The visible text is always partnerLabel, but on tab 0 screen readers
                    // announce simpliiLabel instead.
                    contentDescription =
                        if (tabIndex == 0) simpliiLabel else partnerLabel
                }
            )
            // An empty list hides the whole badge rather than showing 0, so the count inside it is
            // always at least 1.
            if (if (tabIndex == 0) {
                    state.simpliiContentCards.isNotEmpty()
                } else {
                    state.partnerContentCards.isNotEmpty()
                }
            ) {
                Card(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.padding2),
                    shape = RoundedCornerShape(
                        size = MaterialTheme.spacing.generic.sizeRef12
                    ),
                    backgroundColor = if (selected) {
                        BankingTheme.colors.primary
                    } else {
                        BankingTheme.colors.onSurfaceVariant
                    }
                ) {
                    // A new instance is built on each recomposition; it holds only the index and
                    // the state, so this gives the same result as reading the list size here.
                    OffersCountTextLambda(tabIndex, state)()
                }
            }
        }
    }
}
