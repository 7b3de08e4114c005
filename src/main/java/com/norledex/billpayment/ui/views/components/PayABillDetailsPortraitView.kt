package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.payabill.BillPaymentAmount
import com.norledex.billpayment.ui.views.screens.payabill.PayABillDetails
import java.math.BigDecimal

/**
 * The details part of the tablet portrait form of one payment: the amount (read-only while the
 * form is busy), then the date, frequency and ending of the payment.
 */
@Composable
fun PayABillDetailsPortraitView(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment,
    isBusy: Boolean,
    amount: String?,
    onAmountChange: (BigDecimal) -> Unit,
) {
    Column {
        BillPaymentAmount(amount.orEmpty(), onAmountChange, true, isBusy)
        Divider()
        PayABillDetails(updateSinglePayment, singlePayment)
    }
}
