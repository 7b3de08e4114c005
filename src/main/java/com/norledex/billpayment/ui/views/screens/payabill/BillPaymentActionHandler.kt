/*
 * Returns a callback that casts its untyped argument to the type its action index expects and
 * forwards it to one view-model call: setting the amount, deleting or updating a list row,
 * updating the single payment, or verifying. A value of the wrong type makes the cast throw.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.ui.text.intl.Locale

import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.tools.basic.CurrencyUtils

import java.math.BigDecimal

@Suppress("FunctionName")
internal fun BillPaymentActionHandler(
    viewModel: BillPaymentViewModel,
    actionIndex: Int
): (data: Any?) -> Unit = { value: Any? ->
    when (actionIndex) {
        // Only index 0 cleanses the amount text through CurrencyUtils; index 5 and the fallback
        // pass the BigDecimal's plain string form.
        0 -> viewModel.setAmount(amount = CurrencyUtils.cleanseAmountString((value as BigDecimal?).toString()))
        // Generic types are erased at runtime, so this cast checks only that the value is a Pair,
        // not the types of its parts.
        1 -> viewModel.deleteMultipleBillPaymentListRow(
            position = (value as Pair<Int, Payment>).first,
            payment = value.second
        )
        // True verifies only the single payment, passing the current locale's language code; false
        // verifies the whole payment list.
        2 -> if (value as Boolean) viewModel.verifySinglePayment(locale = Locale.current.language)
        else viewModel.verifyPayments()
        3 -> viewModel.updateSinglePayment(payment = value as Payment)
        4 -> (value as Pair<Int, Payment>).let {
            viewModel.updateMultipleBillPaymentListRow(
                position = it.first,
                payment = it.second
            )
        }
        5 -> viewModel.setAmount(amount = (value as BigDecimal?).toString())
        else -> viewModel.setAmount(amount = (value as BigDecimal?).toString())
    }
}
