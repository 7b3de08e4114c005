/*
 * Shows a full-width button bar that aligns one button to the end and, when tapped, asks the view
 * model to update the payee. Padding and elevation both come from ScreenHelpers values read
 * through the current composer, and the button background is transparent.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

@Composable
fun EditPayeeButtonContent(
    managePayeesViewModel: ManagePayeesViewModel
) {
    // The helper padding is applied before fillMaxWidth, so the row spans the available width
    // inside that padding.
    Row(
        modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,

        ) {

        // Clicking calls updatePayee; default and pressed elevation are given the same edge gap
        // value, so pressing leaves the elevation unchanged.
        Button(
            onClick = {
                managePayeesViewModel.updatePayee()
            },
            elevation = ButtonDefaults.elevation(
                Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0)),
                Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0))
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        ) {

        }


    }
}
