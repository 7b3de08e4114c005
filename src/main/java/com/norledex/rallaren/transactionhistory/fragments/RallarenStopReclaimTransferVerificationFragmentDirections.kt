/*
 * Supplies navigation actions out of the stop/reclaim verification screen, each an
 * ActionOnlyNavDirections wrapping one action id.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R

class RallarenStopReclaimTransferVerificationFragmentDirections {

    companion object {
        /**
         * The action carries no values; the destination receives an empty arguments bundle.
         */
        fun rallarenStopTransferVerificationFragmentToRallarenStopTransferConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.rallarenStopTransferVerificationFragment_to_rallarenStopTransferConfirmationFragment)

        fun actionRallarenCancelMoneyRequestVerificationFragmentToRallarenCancelMoneyRequestDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rallarenCancelMoneyRequestVerificationFragment_to_rallarenCancelMoneyRequestDetails)

    }
}
