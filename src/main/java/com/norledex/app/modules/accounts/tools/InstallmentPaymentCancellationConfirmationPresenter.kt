/*
 * Exposes installment payment history values as display text for a cancellation confirmation view,
 * with "-" in place of any missing value, and uses the error model to decide whether the
 * not-refunded text appears.
 */
package com.norledex.app.modules.accounts.tools

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory
import com.norledex.framework.services.models.ErrorModel

@StabilityInferred(parameters = 0)
class InstallmentPaymentCancellationConfirmationPresenter(private val installmentPaymentHistory: InstallmentPaymentHistory, private val problems: ErrorModel) : BaseObservable() {

    val cancellationDate: String
        get() = installmentPaymentHistory.newExpirationDate ?: "-"

    val originalTransactionAmount: CharSequence
        get() = installmentPaymentHistory.initialTransactionAmount.formattedAbsoluteAmount ?: "-"

    val remainingBalance: CharSequence
        get() = installmentPaymentHistory.currentOutstandingBalance.formattedAbsoluteAmount ?: "-"

    private val notRefundedCode = "5840"

    /**
     * True only when the error model's code is exactly the string notRefundedCode.
     */
    val isShowNotRefundedText: Boolean
        get() = problems.code == notRefundedCode

    @get:Bindable
    val oneTimeInstallmentFee: CharSequence
        get() = installmentPaymentHistory.feeRefundAmount.formattedAmount ?: "-"

}
