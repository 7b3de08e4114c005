/*
 * Shows the problems from a PaySingleBillState as HTML text in a top-start column, joined to a
 * bullet through concatTwo.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.norledex.composeui.components.HtmlText
import common.concatTwo

class ProblemsTextLambda(val problemsState: State<PaySingleBillState>) {

    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading problemsState.value here makes this recompose when the state changes, and if
            // concatTwo returns null an empty string is shown.
            HtmlText(text = "• ".concatTwo(problemsState.value.problems) ?: "")
        }
    }
}
