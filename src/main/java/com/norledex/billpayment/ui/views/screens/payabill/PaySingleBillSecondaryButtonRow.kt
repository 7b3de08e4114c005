/*
 * Draws a full-width, end-aligned row with one transparent button. It matches
 * PaySingleBillButtonRow except that its BillAlertDismissAction is built with code 11 and its
 * button content is PaySingleBillScreenComposables.buttonContent. The padding and elevations come
 * from ScreenHelpers, given MaterialTheme and the current composer.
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
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.BillAlertDismissAction

/**
 * Keeps the view model and visibility state only so it can pass them to the click action.
 */
class PaySingleBillSecondaryButtonRow(
    val viewModel: BillPaymentViewModel,
    val visibilityState: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The action is remembered with viewModel as its only key, so the visibilityState captured
        // the first time is kept until viewModel changes. Default and pressed elevation share one
        // edgeGap value, so the button does not lift when pressed.
        Row(
            // 0: stability flags of MaterialTheme
            modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
            content = {
                val onClick: BillAlertDismissAction =
                    remember(
                        viewModel
                    ) { BillAlertDismissAction(viewModel, visibilityState, 11) }
                Button(
                    onClick = onClick,
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0)),
                        pressedElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0))
                    ),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    content = PaySingleBillScreenComposables.buttonContent
                )
            }
        )
    }
}
