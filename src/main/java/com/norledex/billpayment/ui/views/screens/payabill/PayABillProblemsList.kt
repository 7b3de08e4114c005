/*
 * Shows the bill payment problems message as one HTML-rendered bullet in a column aligned to the
 * top start. The message comes from a UI state holder that the caller supplies.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

class PayABillProblemsList(
    val problemsState: State<BillPaymentUiState>
) {
    @Composable
    fun Content() {
        Column (
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Reading value during composition makes this recompose whenever the state changes.
            // The cast requires the state to be BillPayment and throws ClassCastException for any
            // other subtype.
            HtmlText(
                text = "• " + (problemsState.value as BillPaymentUiState.BillPayment).problemsMessage,
            )
        }
    }
}
