/*
 * Lays out two equal-width buttons in a row, with a themed gap between them, for the confirmation
 * step. The secondary button always calls onAccountsClick, while the primary button's label and
 * action are both chosen from showTransactionsLabel.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.spacing
import com.norledex.transferfunds.R

class TransferFundsConfirmationButtons(
    val onAccountsClick: () -> Unit,
    val showTransactionsLabel: Boolean,
    val onTransactionsClick: () -> Unit,
    val onNewTransferClick: () -> Unit,
) {
    @Composable operator fun invoke() = Row(
            // shared themed row modifier; 0 is the stability flag of MaterialTheme
            modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
        // Both buttons have weight 1f, so they split the width left after the spacer evenly; for
        // example, a row 300 wide with a spacer 20 wide gives each button 140.
        ButtonSecondary(
            modifier = Modifier.weight(1f),
            title = stringResource(R.string.confirmation_button_accounts),
            onClick = { onAccountsClick() },
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
        // The title and the click handler read the same flag, so true pairs the transactions label
        // with onTransactionsClick and false pairs the new-transfer label with onNewTransferClick.
        ButtonPrimary(
            modifier = Modifier.weight(1f),
            title = if (showTransactionsLabel) stringResource(R.string.confirmation_button_transactions) else stringResource(R.string.details_button_new_transfer),
            onClick = { if (showTransactionsLabel) onTransactionsClick() else onNewTransferClick() },
        )
    }
}
