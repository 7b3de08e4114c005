/*
 * Shows the problems message of a bill-payment UI state as HTML, inside a column aligned to the
 * top start.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.composeui.components.HtmlText

@Composable
fun PayABillProblemsTextContent(uiState: BillPaymentUiState) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // uiState must be a BillPaymentUiState.BillPayment, or the cast throws. A null problems
        // value renders as empty text.
        HtmlText(htmlText = (uiState as BillPaymentUiState.BillPayment).problems ?: "")
    }
}
