package com.norledex.rallaren.transactionhistory.fragments

import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment
import com.norledex.framework.services.models.Problems

/**
 * The states of loading a transfer's status details, named after the details page that reads
 * them.
 */
class RallarenTransactionHistoryStatusDetailsFragment private constructor() {

    sealed class RallarenTransactionHistoryStatusDetailState {
        object Idle : RallarenTransactionHistoryStatusDetailState()
        data class Success(val transferId: String) : RallarenTransactionHistoryStatusDetailState()
        /** The details could not be had; [problems] says why (null: the bank's generic error). */
        data class Failure(val problems: Problems?) : RallarenTransactionHistoryStatusDetailState()
    }
}

/** Shows why the details could not be had (a failure), in the error dialog the app uses for problems. */
fun RecyclerBaseFragment.showFailure(state: RallarenTransactionHistoryStatusDetailsFragment.RallarenTransactionHistoryStatusDetailState) {
    if (state is RallarenTransactionHistoryStatusDetailsFragment.RallarenTransactionHistoryStatusDetailState.Failure) {
        ProblemsErrorDialogFragment.show(state.problems ?: Problems(), childFragmentManager)
    }
}
