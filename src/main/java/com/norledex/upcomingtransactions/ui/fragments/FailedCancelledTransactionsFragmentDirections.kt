package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.upcomingtransactions.R

/** The actions of the failed and cancelled e-Transfers screen. */
class FailedCancelledTransactionsFragmentDirections private constructor() {
    companion object {
        /** Opens the status filter sheet. */
        fun actionShowFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_showFilter)
    }
}
