package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Problem
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory
import com.norledex.framework.services.models.ErrorModel

/**
 * What the installment plan cancellation confirmation shows: the card account, the cancelled plan
 * and the problem the service reported with the cancellation (such as the fee not refunded).
 */
class InstallmentPaymentCancellationConfirmationViewModel : ViewModel() {

    lateinit var account: Account

    /** The plan as it stands after the cancellation. */
    var installmentPaymentHistory: InstallmentPaymentHistory = InstallmentPaymentHistory()

    /** The problem reported with the cancellation; an empty model (no code) when there was none. */
    var cancellationProblems: ErrorModel = ErrorModel()

    /** Keeps the problem the cancellation service reported beside its result. */
    fun setCancellationProblems(problem: Problem?) {
        cancellationProblems = ErrorModel(problem?.code)
    }

    /** Forgets the last problem, once the screen has shown it. */
    fun resetCancellationProblems() {
        cancellationProblems = ErrorModel()
    }
}
