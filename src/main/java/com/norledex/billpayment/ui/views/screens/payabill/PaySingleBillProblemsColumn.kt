/*
 * Shows the problems text of the current UI state as one HtmlText prefixed with a bullet, inside a
 * top-start column that has no modifier.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

class PaySingleBillProblemsColumn(
    val uiState: State<BillPaymentUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading uiState.value inside this content ties the text to state changes. Only one
        // bullet is prepended, whatever problems holds.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                com.norledex.composeui.components.HtmlText(
                    text = "• " + uiState.value.problems
                )
            }
        )
    }
}
