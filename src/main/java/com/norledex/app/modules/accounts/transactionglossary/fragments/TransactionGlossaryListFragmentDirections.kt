/*
 * Supplies the navigation directions from the glossary list to the term details, an action that
 * carries no arguments.
 */
package com.norledex.app.modules.accounts.transactionglossary.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

class TransactionGlossaryListFragmentDirections private constructor() {
    companion object {
        fun actionListToDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_list_to_details)
    }
}
