/*
 * Shows the view state's problems text as one bulleted HTML line in a column aligned to the top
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
fun BulletedProblemsContent(problemsState: State<ManagePayeesViewState>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null problems value falls back to an empty string, so only the bullet shows; problems
        // "Late fee" gives "• Late fee".
        HtmlText(text = "\u2022 " + (problemsState.value.problems ?: ""))
    }
}
