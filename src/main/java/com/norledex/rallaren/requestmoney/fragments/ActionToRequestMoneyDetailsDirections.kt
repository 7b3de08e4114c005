/*
 * Describes one navigation back to the request money details page as a NavDirections value:
 * actionId names the graph edge, and arguments carries the header resource id for the destination
 * to read.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the request money confirmation back to the request money details,
 * carrying the header string resource.
 */
class ActionToRequestMoneyDetailsDirections(public val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_requestMoneyConfirmationFragment_to_requestMoneyDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The value is stored under the key "header". Each read of arguments builds a fresh
            // Bundle, so changing the returned one leaves this object as it was.
            result.putInt("header", this.header)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToRequestMoneyDetailsDirections) {
            return false
        }
        // Two instances are equal exactly when their header ids match, whatever else differs.
        return header == other.header
    }

    /**
     * Returns the header id unchanged, for example 5 for header 5, which keeps the hash consistent
     * with equals.
     */
    override fun hashCode(): Int = header

    override fun toString(): String = "ActionRequestMoneyConfirmationFragmentToRequestMoneyDetailsFragment(header=" + header + ")"
}
