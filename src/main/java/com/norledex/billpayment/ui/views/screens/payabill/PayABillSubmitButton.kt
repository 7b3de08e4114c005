/*
 * Renders a flat, transparent button at the trailing edge of the row. Its click runs a
 * BillAlertDismissAction built from the view model, the shared form state and the fixed argument
 * 7. The class is itself a composable lambda, so an instance can be passed to any slot that
 * expects a @Composable () -> Unit.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.BillAlertDismissAction
import com.norledex.composeui.theme.space

class PayABillSubmitButton(
    val viewModel: BillPaymentViewModel,
    val formState: MutableState<PayASingleBillRequest>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding is S15 at the start, S10 at the top, S15 at the end and zero at the bottom.
        // Arrangement.End pushes the button to the trailing edge of the full-width row.
        Row(
            Modifier
                .padding(MaterialTheme.space.S15, MaterialTheme.space.S10, MaterialTheme.space.S15, 0.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Default and pressed elevation are both noSpace, and the background color is
            // transparent.
            Button(
                // The click handler is only recreated when the view model instance changes
                onClick = remember(viewModel) {
                    // The action is used directly as onClick, so it must be callable with no
                    // arguments. formState is not a remember key, so the handler keeps the state
                    // object it was first built with until viewModel changes.
                    BillAlertDismissAction(
                        viewModel,
                        formState,
                        7
                    )
                },
                elevation = ButtonDefaults.elevation(
                    MaterialTheme.space.noSpace,
                    MaterialTheme.space.noSpace
                ),
                colors = ButtonDefaults.buttonColors(Color.Transparent)
            ) {
                // The label comes from the shared OneTimePaymentStrings text.
                Text(OneTimePaymentStrings.redirectButtonText)
            }
        }
    }
}
