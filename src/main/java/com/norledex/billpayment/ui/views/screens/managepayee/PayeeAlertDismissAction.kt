package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.runtime.MutableState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel

/**
 * Closes the manage-payees problems dialog: hides it ([dialogVisibleState] false) and tells the
 * view model the problems were seen. [kind] tells the buttons that share it apart.
 */
class PayeeAlertDismissAction(
    private val viewModel: ManagePayeesViewModel,
    private val dialogVisibleState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        dialogVisibleState.value = false
        viewModel.clearProblems()
    }
}
