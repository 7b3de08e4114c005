/*
 * Gives this screen one navigation action, which forwards the given problems to the shared graph's
 * problem-dialog action; the private constructor prevents instances.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections
import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

internal class AddTransactionFragmentDirections private constructor() {
    companion object {
        public fun actionProblemDialog(problems: Problems): NavDirections =
            NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
    }
}
