package com.norledex.edeposit.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.edeposit.R

class EDepositConfirmationFragmentDirections private constructor() {
    companion object {
        /** Back to an empty deposit form, replacing the deposit just made. */
        fun actionEDepositConfirmationToEDepositLanding(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eDepositConfirmation_to_eDepositLanding)

        /** The hold policy of deposited funds. */
        fun actionEDepositConfirmationToHoldPolicy(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eDepositConfirmation_to_holdPolicy)

        /** Adding a card to a mobile wallet. */
        fun actionEDepositConfirmationToAddMobileWallet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_eDepositConfirmation_to_addMobileWallet)
    }
}
