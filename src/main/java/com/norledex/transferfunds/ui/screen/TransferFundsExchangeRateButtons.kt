/*
 * Shows Cancel and Next as two equal-width buttons in a row for the exchange rate step, using the
 * same row modifier, arrangement and spacer as TransferFundsConfirmationButtons. Cancel is handed
 * to the caller, while Next goes straight to the view model.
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
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

class TransferFundsExchangeRateButtons(
    val viewModel: TransferFundsViewModel,
    val onCancelClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        Row(
            // shared themed row modifier; 0 is the stability flag of MaterialTheme
            modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The cancel label comes from a generic label_cancel resource, and what cancelling
            // does is left entirely to onCancelClick.
            ButtonSecondary(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.label_cancel),
                onClick = { onCancelClick() }
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
            // Next is bound by reference to this instance's viewModel, so advancing needs no
            // callback from the caller and each click calls onNext on that same view model.
            ButtonPrimary(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.label_next),
                onClick = viewModel::onNext
            )
        }
    }
}
