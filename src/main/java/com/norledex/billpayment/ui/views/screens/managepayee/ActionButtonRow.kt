/*
 * Lays out one right-aligned button at the top of a full-width row padded by
 * ScreenHelpers.buttonBarPadding. Clicking it runs a PayeeAlertDismissAction built from the view
 * model, the dialog visibility state and 1. The button has a transparent background and takes the
 * same ScreenHelpers.edgeGap value, converted to Dp, for both elevation arguments.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers

import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

/**
 * Passes both parameters on to the click action and reads neither of them itself.
 */
@Composable
fun ActionButtonRow(viewModel: ManagePayeesViewModel, dialogVisibleState: MutableState<Boolean>) {
    // The row modifier and both button elevations are derived from the theme
    Row(modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top) {
        // remember is keyed only on viewModel, so the action is rebuilt when the view model
        // changes but keeps the first dialogVisibleState it was given.
        Button(onClick = remember(viewModel) { PayeeAlertDismissAction(viewModel, dialogVisibleState, 1) },
            elevation = ButtonDefaults.elevation(Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0)),
                Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0))),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
        }
    }

}
