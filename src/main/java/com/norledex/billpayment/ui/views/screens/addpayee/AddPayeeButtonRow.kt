/*
 * Lays out a full-width, right-aligned row holding one transparent cancel button. Default and
 * pressed elevation use the same edgeGap value, so pressing doesn't change elevation.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

@Composable
fun AddPayeeButtonRow(viewModel: AddPayeeViewModel) {
    // currentComposer is captured once because each ScreenHelpers call takes the theme, the
    // composer and 0 explicitly.
    val composer = currentComposer
    Row(
        modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, composer, 0, Modifier)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered per viewModel, so recomposition reuses the same handler. Kind 5 maps to
        // dismissErrorDialog, the same as kinds 0 and 7.
        Button(
            onClick = remember(viewModel) { AddPayeeDialogHandler(viewModel, 5) },
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, composer, 0)),
                pressedElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, composer, 0))
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            )
        ) {
            // The defaultValue and differentitor are passed as they stand for the cancel key.
            LocalizedString(key = SDUIConstants.CANCEL_TEXT_KEY, defaultValue = "not rendering", differentitor = 20)
        }
    }
}
