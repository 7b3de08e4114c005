/*
 * Shows an alert message written as HTML, fixed at construction, inside a column aligned to the
 * top-start corner.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText

class PhonePaymentAlertText(private val htmlText: String) {
    @Composable
    operator fun invoke() {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The stored string is passed through unchanged on every recomposition.
            HtmlText(htmlText = htmlText)

        }
    }
}
