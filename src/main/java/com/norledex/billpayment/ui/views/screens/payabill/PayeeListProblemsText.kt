/*
 * Returns a composable that renders the current problems text as HTML in a column aligned to the
 * top start, with a bullet before it.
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
internal fun PayeeListProblemsText(
    uiState: State<BillPaymentUiState.BillPayment>
): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The bullet and a space come before the text, so problems "Missing date" renders as "•
        // Missing date".
        HtmlText(htmlText = "\u2022 ${uiState.value.problems}")
    }
}
