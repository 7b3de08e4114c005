/*
 * Renders the number inside a tab's count badge: the size of simpliiContentCards when tabIndex is
 * 0, otherwise the size of partnerContentCards, so any other index, negative ones included, counts
 * partner cards. The text is centred, padded horizontally and drawn in onPrimary to sit on the
 * badge background.
 */
package com.norledex.app.simpliioffers.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.padding2
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModel
import com.norledex.theme.BankingTheme

internal class OffersCountTextLambda(
    private val tabIndex: Int,
    private val state: SimpliiOffersViewModel.SimpliiOffersState
) {
    @Composable
    operator fun invoke() {
        Text(
            text = if (tabIndex == 0) {
                state.simpliiContentCards.size.toString()
            } else {
                state.partnerContentCards.size.toString()
            },
            modifier = Modifier
                .padding(horizontal = MaterialTheme.padding2),
            color = BankingTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.body
        )
    }
}
