/*
 * Builds the navigation actions that lead away from this screen. One action goes to the
 * confirmation screen and takes a header string resource. The other goes to the verification
 * screen and takes no arguments.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norledex.rallaren.AppResources

@StabilityInferred(parameters = 1)
class RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragmentDirections {
    companion object {
        /**
         * The header defaults to the send-money title resource id and is passed to
         * SendMoneyConfirmationAction.
         */
        fun actionOneTimeRecipientSecurityQuestionsFragmentToRallarenSendMoneyConfirmationFragment(
            header: Int = AppResources.string.rallaren_send_money
        ): NavDirections {
            return SendMoneyConfirmationAction(header)
        }

        fun actionOneTimeRecipientSecurityQuestionsFragmentToSendMoneyDetailsVerificationFragment(): NavDirections {
            // An action with no arguments, given only by its destination action id.
            return ActionOnlyNavDirections(AppResources.id.action_oneTimeRecipientSecurityQuestionsFragment_to_sendMoneyDetailsVerificationFragment)
        }
    }
}
