/*
 * Builds the NavDirections used to leave the landing screen: review takes a front flag,
 * confirmation carries the confirmation model, and info needs no arguments. The private
 * constructor means callers reach these only through the companion functions.
 */
package com.norledex.edeposit.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.edeposit.R
import com.norledex.edeposit.ui.viewmodel.EDepositConfirmationModel

class EDepositLandingFragmentDirections private constructor() {
    companion object {
        fun actionEDepositLandingToEDepositReview(front: Boolean): NavDirections =
            ActionEDepositLandingToEDepositReview(front)

        fun actionEDepositLandingToEDepositConfirmation(
            edepositConfirmationModel: EDepositConfirmationModel
        ): NavDirections = ActionEDepositLandingToEDepositConfirmation(edepositConfirmationModel)

        /**
         * Carries only the action id, with empty arguments.
         */
        fun actionEDepositLandingToEDepositInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eDepositLanding_to_eDepositInfo)
    }
}
