/*
 * Edits only the stop condition and transfer count of a Payment and keeps no state of its own.
 * Each control builds a copy of the given payment and passes it to onPaymentChanged. The caller
 * must feed that payment back in for the radio buttons and the field to show the change. Choosing
 * never resets the count to 0, while choosing the number option keeps the current count. Done and
 * a dismiss request both call onDismiss, so whatever was last handed back stands.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.Dialog
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.spacing

/**
 * How a recurring payment of the several payments ends: never, or after a number of payments
 * (typed here). Each choice is handed back as the payment changed; Done closes the dialog.
 */
@Composable
fun ReOccurringPaymentsDialog(
    payment: Payment,
    onPaymentChanged: (Payment) -> Unit,
    onDismiss: () -> Unit,
) {
    // The platform Dialog asks to dismiss on a back press or a tap outside, and both end up in
    // onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // Background comes before padding in the chain, so the padded margin is painted white as
        // well.
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(MaterialTheme.spacing.generic.sizeRef16)
        ) {
            Text(text = stringResource(id = R.string.confirmation_header_ending))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.clickable {
                    // The whole row is clickable, so tapping the Never text does the same as the
                    // radio button's own onClick.
                    onPaymentChanged(payment.copy(stopCondition = StopCondition.NEVER.code, transfersCount = 0))
                }
            ) {
                // Never counts as selected for every stop condition other than NUMBER, so exactly
                // one of the two buttons is always on.
                RadioButton(
                    selected = payment.stopCondition != StopCondition.NUMBER.code,
                    onClick = { onPaymentChanged(payment.copy(stopCondition = StopCondition.NEVER.code, transfersCount = 0)) }
                )
                Text(text = stringResource(id = R.string.label_never))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = payment.stopCondition == StopCondition.NUMBER.code,
                    onClick = { onPaymentChanged(payment.copy(stopCondition = StopCondition.NUMBER.code)) }
                )
                // A count of 0 shows as an empty field. Input keeps digits only and at most three
                // of them, so the count stays within 0 to 999. For example "12a5" becomes 125, and
                // clearing the field gives 0. Any edit also switches the stop condition to NUMBER.
                OutlinedTextField(
                    value = if (payment.transfersCount > 0) payment.transfersCount.toString() else "",
                    onValueChange = { text ->
                        val count = text.filter { it.isDigit() }.take(3).toIntOrNull() ?: 0
                        onPaymentChanged(payment.copy(stopCondition = StopCondition.NUMBER.code, transfersCount = count))
                    },
                    label = { Text(text = stringResource(id = R.string.billpayment_stop_condition_count, payment.transfersCount)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Done only closes the dialog, because each change was already passed up as it was
            // made.
            CustomPrimaryButton(
                text = stringResource(id = R.string.done),
                onClick = onDismiss,
            )
        }
    }
}
