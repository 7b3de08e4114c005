/*
 * Runs one add-payee action, chosen by kind, against the view model when invoked as a click
 * handler: start validation, confirm the validated payee, or clear the nickname or account.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

class AddPayeeActionHandler(
    val viewModel: AddPayeeViewModel,
    val payee: AddPayeeUiState.AddPayee,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // With no selected merchant, empty id and name are still sent to validation rather
                // than skipping the call.
                val payeeId = payee.selectedMerchant?.id ?: ""
                val merchantName = payee.selectedMerchant?.name ?: ""
                viewModel.validateAddPayee(payeeId, merchantName)
            }
            1, 2 -> {
                viewModel.dismissValidationDialog()
                // The dialog is dismissed first, and validatedPayee must already be set or the !!
                // throws.
                viewModel.addPayee(payee.validatedPayee!!)
            }
            3 -> {
                val updatedPayee = payee.payee!!.copy(nickname = "")
                viewModel.updatePayee(updatedPayee)
            }
            else -> {
                val updatedPayee = payee.payee!!.copy(account = "")
                viewModel.updatePayee(updatedPayee)
            }
        }
    }
}
