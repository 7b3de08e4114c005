/*
 * Returns a composable that renders the single bill's problems text as HTML in a column aligned to
 * the top start, with no bullet.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Suppress("FunctionName")
internal fun SingleBillProblemsText(
    uiState: State<BillPaymentUiState.BillPayment>
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // orEmpty turns a null problems value into an empty string, so HtmlText always receives a
        // string.
        HtmlText(htmlText = uiState.value.problems.orEmpty())
    }
}
