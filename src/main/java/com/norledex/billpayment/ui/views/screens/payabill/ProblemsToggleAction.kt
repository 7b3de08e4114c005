/*
 * Returns a click handler that acts only while the UI state is a BillPayment. If problems are not
 * shown yet, it calls onConfirm(true). Once they are shown, it flips problemsExpanded instead.
 * Every actionIndex branch runs the same code, so the index does not change the result. The state
 * is read when the handler runs, not when it is built.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState

@Suppress("FunctionName")
internal fun ProblemsToggleAction(
    actionIndex: Int,
    onConfirm: (Boolean) -> Unit,
    uiState: State<BillPaymentUiState>,
    problemsExpanded: MutableState<Boolean>
): () -> Unit = {
    when (actionIndex) {
        0 -> {
            // An explicit cast is needed after the check because Kotlin cannot smart-cast a
            // property read through the State interface.
            if (uiState.value is BillPaymentUiState.BillPayment) {
                (uiState.value as BillPaymentUiState.BillPayment).let { state ->
                    if (!state.displayProblems)
                        // Example: with displayProblems false, the first tap only calls
                        // onConfirm(true). Once displayProblems is true, taps switch expanded
                        // false to true to false.
                        onConfirm(true)
                    else
                        problemsExpanded.value = !problemsExpanded.value
                }
            }
        }
        1 -> {
            if (uiState.value is BillPaymentUiState.BillPayment) {
                (uiState.value as BillPaymentUiState.BillPayment).let { state ->
                    if (!state.displayProblems)
                        // Same behaviour as index 0.
                        onConfirm(true)
                    else
                        problemsExpanded.value = !problemsExpanded.value
                }
            }
        }
        else -> {
            if (uiState.value is BillPaymentUiState.BillPayment) {
                (uiState.value as BillPaymentUiState.BillPayment).let { state ->
                    if (!state.displayProblems)
                        // Any other index also toggles the same way.
                        onConfirm(true)
                    else
                        problemsExpanded.value = !problemsExpanded.value
                }
            }
        }
    }
}
