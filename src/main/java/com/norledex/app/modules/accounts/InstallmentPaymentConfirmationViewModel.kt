package com.norledex.app.modules.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment

/**
 * The installment plan just created for a credit card purchase, shown on the confirmation screen.
 * The activity posts it when the service confirms the plan; closing the screen hands it back.
 */
class InstallmentPaymentConfirmationViewModel : ViewModel() {

    private val installmentPlan = MutableLiveData<InstallmentPayment>()

    /** The confirmed plan, for the screen's bindings. */
    val installmentPayment: LiveData<InstallmentPayment>
        get() = installmentPlan

    fun postInstallmentPlan(result: InstallmentPayment) {
        installmentPlan.value = result
    }

    /** The plan as the service confirmed it; null before one was posted. */
    fun getInstallmentPaymentOriginal(): InstallmentPayment? = installmentPlan.value
}
