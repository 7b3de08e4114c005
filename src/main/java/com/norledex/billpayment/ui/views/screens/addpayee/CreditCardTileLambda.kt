/*
 * Lays out the cross-border popup body: the message text above a row that pairs a checkbox with
 * its label. The checkbox shows isChecked.value, and its change callback is a StateUpdater built
 * once per composition slot. Because the caller owns the MutableState, a toggle written there
 * triggers recomposition of this lambda.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import mirator.landing.components.StateUpdater
import com.norledex.billpayment.R

// Message and checkbox of the cross-border popup.
public class CreditCardTileLambda(
    val isChecked: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(id = R.string.bill_payment_crossborder_popup_message))
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // remember has no key, so the StateUpdater keeps the isChecked instance from the
                // first composition. The cast to MutableState<Any?> is unchecked, and generic
                // erasure means it succeeds at runtime.
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = remember { StateUpdater(isChecked as MutableState<Any?>, 23) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(id = R.color.check_box_state_unchecked),
                        uncheckedColor = colorResource(id = R.color.check_box_state_unchecked),
                    ),
                )
                // The label is a plain Text without a click handler, so only the checkbox itself
                // toggles the value.
                Text(text = stringResource(id = R.string.bill_payment_crossborder_popup_checkbox_message))
            }
        }
    }
}
