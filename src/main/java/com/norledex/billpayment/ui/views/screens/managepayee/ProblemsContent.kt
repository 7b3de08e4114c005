/*
 * Shows the view state's problems text as HTML, without a bullet, in a column aligned to the top
 * start.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import com.norledex.composeui.components.HtmlText

@Composable
fun ProblemsContent(problemsState: State<ManagePayeesViewState>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // orEmpty renders null problems as empty text, and reading value here makes the text
        // recompose whenever the state changes.
        HtmlText(text = problemsState.value.problems.orEmpty())
    }
}
