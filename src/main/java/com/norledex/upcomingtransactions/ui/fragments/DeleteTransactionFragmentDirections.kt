/*
 * Provides navigation actions for the delete dialog: one goes to the delete-confirmation
 * destination by action id with no arguments, and one forwards problems to the shared graph's
 * problem-dialog action.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R

internal class DeleteTransactionFragmentDirections private constructor() {
    companion object {
        public fun actionDeleteConfirmationTransaction(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_deleteConfirmationTransaction
            )

        public fun actionProblemDialog(problems: Problems): NavDirections =
            NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
    }
}
