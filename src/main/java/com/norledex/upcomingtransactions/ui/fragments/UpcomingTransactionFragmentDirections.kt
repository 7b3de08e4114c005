/*
 * Builds the NavDirections used by the upcoming-transactions screen, and the private constructor
 * leaves only the companion factories. Plain routes wrap an action id, the details route carries a
 * transaction id and category, and the problem dialog is delegated to the graph-level directions.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

internal class UpcomingTransactionFragmentDirections private constructor() {
    companion object {
        fun actionAddTransactions(): NavDirections = ActionOnlyNavDirections(R.id.action_addTransactions)

        fun actionOpenTransactionDetails(
            transactionId: String,
            category: TransactionCategory
        ): NavDirections = ActionOpenTransactionDetails(transactionId, category)

        /**
         * Delegates so the problem dialog action is defined once at the navigation-graph level.
         */
        fun actionProblemDialog(problems: Problems): NavDirections = NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)

        fun actionShowFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_showFilter)

        fun actionUpcomingTransactionFragmentToFailedCancelledTransactionsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_upcomingTransactionFragment_to_failedCancelledTransactionsFragment)
    }
}
