/*
 * Describes one navigation step for the navigation library: a fixed action id, and a Bundle built
 * anew on every read of arguments that holds the single Int under "header". Equality and the hash
 * depend only on header, so two instances with the same header compare equal and hash alike.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the receive-money verification to its confirmation, carrying the header string resource.
 */
class ActionToConfirmationFragment(val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_rallarenReceiveMoneyVerificationFragment_to_rallarenReceiveMoneyConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionToConfirmationFragment) {
            return false
        }
        return header == other.header
    }

    override fun hashCode(): Int = header

    override fun toString(): String = "RallarenReceiveMoneyVerificationFragmentToRallarenReceiveMoneyConfirmationFragment(header=" + header + ")"
}
