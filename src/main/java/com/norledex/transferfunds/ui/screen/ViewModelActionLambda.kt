package com.norledex.transferfunds.ui.screen

import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/**
 * A remembered view-model action of the transfer screen, picked by [kind]: 8 is the problem
 * dialog's dismissal (back or tap outside), 9 its OK button. Both close the dialog: the problems
 * stop being displayed and the fetched API error message is cleared, so the dialog does not come
 * back until a new request reports problems.
 */
class ViewModelActionLambda(
    private val viewModel: TransferFundsViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8, 9 -> {
                viewModel.setDisplayProblem(false)
                viewModel.setErrorMessages(null)
            }
            else -> throw IllegalArgumentException("No transfer funds action of kind $kind")
        }
    }
}
