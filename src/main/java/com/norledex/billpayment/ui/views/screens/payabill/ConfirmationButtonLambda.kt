/*
 * Lays out a full-width, right-aligned bar holding one transparent button whose click action is a
 * StateToggleAction built around the caller's confirmState. The caller owns that state, and the
 * action and this instance both refer to the same object.
 */
package com.norledex.billpayment.ui.views.screens.payabill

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
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.StateToggleAction

class ConfirmationButtonLambda(val confirmState: MutableState<Boolean>) {

    // The theme helpers take the stability flags of MaterialTheme, which are 0.
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier)
                .fillMaxWidth()
        ) {
            Button(
                onClick = remember {
                    StateToggleAction(
                        confirmState,
                        5
                    )
                },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0)),
                    pressedElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0))
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent
                ),
                content = confirmationButtonContent
            )
        }
    }
}
