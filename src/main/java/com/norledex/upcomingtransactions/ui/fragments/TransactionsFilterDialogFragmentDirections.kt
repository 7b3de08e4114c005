/*
 * Gives the filter dialog its problem-dialog navigation action by forwarding the Problems to the
 * shared graph-level directions, the same call the details screen makes.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.navigation.NavDirections

import com.norledex.framework.services.models.Problems
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections

class TransactionsFilterDialogFragmentDirections {
    companion object {
        fun actionProblemDialog(problems: Problems): NavDirections = NavigationUpcomingTransactionsDirections.actionProblemDialog(problems)
    }
}
