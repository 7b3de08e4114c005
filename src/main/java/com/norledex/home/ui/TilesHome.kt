/*
 * Lays out the quick actions as equal-width cards in a single row, each labelled from a string
 * resource chosen per action, and reports the tapped action to the caller.
 */
package com.norledex.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.home.R
import com.norledex.models.QuickActionSection
import com.norledex.models.QuickActions
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** The Home screen's quick action tiles, in one row; a tap goes to [onClickAction]. */
@Composable
fun TilesHome(
    modifier: Modifier = Modifier,
    actions: QuickActionSection,
    onClickAction: (action: QuickActions) -> Unit,
) {
    // With no actions nothing is emitted, not even the padded row.
    if (actions.quickActions.isEmpty()) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = getScreenHorizontalPadding(), vertical = getScreenVerticalPadding()),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
    ) {
        // weight(1f) on every card splits the width left after the gaps evenly, so five actions
        // each get a fifth of it.
        actions.quickActions.forEach { action ->
            Card(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onClickAction(action) },
                backgroundColor = BankingTheme.colors.surface,
            ) {
                Text(
                    text = stringResource(action.labelRes()),
                    style = BankingTheme.typography.bodySemiBold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef12),
                )
            }
        }
    }
}

/**
 * The when has no else branch, so a new QuickActions value has to get a label here before the code
 * compiles.
 */
private fun QuickActions.labelRes(): Int = when (this) {
    QuickActions.MoveMoney -> R.string.home_quick_action_move_money
    QuickActions.BillPayments -> R.string.home_quick_action_bill_payments
    QuickActions.ETransfers -> R.string.home_quick_action_e_transfers
    QuickActions.PlansInsight -> R.string.home_quick_action_plans_insight
    QuickActions.More -> R.string.home_quick_action_more
}
