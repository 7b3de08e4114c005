/*
 * Describes one navigation to the history landing page as a NavDirections value: actionId picks
 * the edge in the navigation graph, and arguments packs the tab index so the destination can read
 * it back.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the request money confirmation to the transaction history landing,
 * carrying the index of the tab to select.
 */
class ActionToHistoryLandingDirections(public val selectedTab: Int) : NavDirections {
    override val actionId: Int = R.id.action_requestMoneyConfirmationFragment_to_historyLandingFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The tab index goes under the key "selectedTab". The getter builds a new Bundle on
            // every read, so a caller can change the result without affecting this object.
            result.putInt("selectedTab", this.selectedTab)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToHistoryLandingDirections) {
            return false
        }
        // Equality rests on selectedTab alone, so two instances built with the same tab are equal.
        return selectedTab == other.selectedTab
    }

    /**
     * The hash is the tab index itself. For example, tab 2 hashes to 2, which matches equals.
     */
    override fun hashCode(): Int = selectedTab

    override fun toString(): String = "ActionRequestMoneyConfirmationFragmentToHistoryLandingFragment(selectedTab=" + selectedTab + ")"
}
