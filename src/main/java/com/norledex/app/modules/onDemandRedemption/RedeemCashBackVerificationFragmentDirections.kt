/*
 * Gives the navigation action from verification to confirmation through a companion factory. The
 * private constructor prevents instances, and the directions carry no arguments.
 */
package com.norledex.app.modules.onDemandRedemption

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

class RedeemCashBackVerificationFragmentDirections private constructor() {
    companion object {
        fun actionRedeemCashBackVerificationFragmentToRedeemCashBackConfirmationFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_redeemCashBackVerificationFragment_to_redeemCashBackConfirmationFragment)
        }
    }
}
