/*
 * Builds the navigation action from the status details back to the history landing. The outer
 * constructor and the data class are private, so the companion factory is the only way to get one,
 * and the data class gives equality by selectedTabIndex.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenStatusDetailsFragmentDirections private constructor() {

    /** Back to the history landing, on the tab with [selectedTabIndex]. */
    private data class ActionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(
        val selectedTabIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_rallarenStatusDetailsFragment_to_rallarenTransactionHistoryLandingFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("selectedTabIndex", selectedTabIndex) }
    }

    companion object {
        fun actionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(selectedTabIndex: Int): NavDirections =
            ActionRallarenStatusDetailsFragmentToRallarenTransactionHistoryLandingFragment(selectedTabIndex)
    }
}
