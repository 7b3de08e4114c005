/*
 * Builds the list screen's button bar: a full-width row, aligned to the end, holding one cancel
 * button with a transparent background. The click handler comes from BillAlertDismissAction, which
 * receives the view model, the problemsExpanded state shared with the problems section, and action
 * index 3. The label text and its line height both come from the common cancel attribute.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ScreenHelpers

import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.BillAlertDismissAction

/**
 * The function is not composable itself; it returns a composable lambda that the caller invokes
 * later inside composition.
 */
@Suppress("FunctionName")
internal fun PayeeListButtonComposable(
    viewModel: BillPaymentViewModel,
    problemsExpanded: MutableState<Boolean>
): @Composable () -> Unit = {
    Row(
        // Base modifier derived from the current MaterialTheme
        modifier = ScreenHelpers.buttonBarPadding(MaterialTheme, currentComposer, 0, Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Because remember is keyed on viewModel only, the handler is rebuilt only when the view
        // model changes; a new problemsExpanded instance alone keeps the handler created earlier.
        val onCancelClick: () -> Unit = remember(viewModel) {
            // This bar passes index 3, while SinglePayeeButtonComposable passes 6 to the same
            // dismiss action.
            BillAlertDismissAction(viewModel, problemsExpanded, 3)
        }
        // Resting and pressed elevation both use the same edgeGap value, so pressing does not
        // change the button's shadow depth.
        Button(
            onClick = onCancelClick,
            elevation = ButtonDefaults.elevation(
                defaultElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0)),
                pressedElevation = Dp(ScreenHelpers.edgeGap(MaterialTheme, currentComposer, 0))
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent
            ),
            content = {
                Text(
                    fontWeight = FontWeight.Bold,
                    // Lowercase the label, then capitalize its first letter
                    text = "${Attribute.CommonAttributeOverrides.common.cancel.value.lowercase()
                        .replaceFirstChar(Char::uppercaseChar)}",
                    lineHeight = Attribute.CommonAttributeOverrides.common.cancel.lineHeight.sp
                )
            }
        )
    }
}
