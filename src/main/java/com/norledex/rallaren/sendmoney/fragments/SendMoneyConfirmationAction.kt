/*
 * Describes one navigation from the security questions page to the send money confirmation page as
 * a NavDirections value: actionId selects the graph edge and arguments supplies the header
 * resource id.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

/**
 * Navigation action from the one-time recipient security questions screen to the send money
 * confirmation screen, carrying the header string resource.
 */
class SendMoneyConfirmationAction(public val header: Int) : NavDirections {
    override val actionId: Int = R.id.action_oneTimeRecipientSecurityQuestionsFragment_to_rallarenSendMoneyConfirmationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The header is stored under the key "header" in a new Bundle each time arguments is
            // read. Callers therefore get a copy they may change freely.
            result.putInt("header", this.header)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SendMoneyConfirmationAction) {
            return false
        }
        // Instances compare equal when their header ids match, and header alone decides equality.
        return header == other.header
    }

    /**
     * Hashes to the header id unchanged, so equal instances always share a hash.
     */
    override fun hashCode(): Int = header

    override fun toString(): String = "ActionOneTimeRecipientSecurityQuestionsFragmentToRallarenSendMoneyConfirmationFragment(header=" + header + ")"
}
