/*
 * Supplies navigation directions for the transaction details screen: a plain action to the
 * delete-transaction destination that carries no arguments, and a problem-dialog action that
 * forwards the given Problems to the shared graph-level directions.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.ResourceIds

class TransactionDetailsFragmentDirections {
    companion object {
        fun actionDeleteTransaction(): NavDirections = ActionOnlyNavDirections(ResourceIds.id.action_deleteTransaction)

        fun actionProblemDialog(problems: Problems): NavDirections = NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
    }
}
