/*
 * Wraps a header string resource in a navigation action to the status details page, building the
 * argument Bundle afresh on each read of arguments.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the transaction history landing to a transfer's status details,
 * carrying the header string resource.
 */
class RallarenStatusDetailsNavDirections(public val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenStatusDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            return result
        }

    /**
     * Equality and hash depend on header alone, since every instance has the same action id; two
     * directions with the same header are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RallarenStatusDetailsNavDirections) {
            return false
        }
        return header == other.header
    }

    override fun hashCode(): Int = header

    override fun toString(): String = "ActionRallarenTransactionHistoryLandingFragmentToRallarenStatusDetailsFragment(header=" + header + ")"
}
