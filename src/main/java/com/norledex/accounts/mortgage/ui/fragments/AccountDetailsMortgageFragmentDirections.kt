/*
 * Builds this screen's navigation directions: one action with no arguments, and one that passes
 * the renewal status and an optional mortgage product to the renewal screen.
 */
package com.norledex.accounts.mortgage.ui.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.app.R

@StabilityInferred(parameters = 1)
class AccountDetailsMortgageFragmentDirections {

    companion object {

        fun actionAccountDetailsFragmentToDsr(): NavDirections =
            ActionOnlyNavDirections(R.id.action_account_details_fragment_to_dsr)

        /**
         * The status is required and the product may be null.
         */
        fun actionAccountDetailsFragmentToMortgageRenewal(
            mortgageStatus: MortgageRenewalStatus,
            mortgageProduct: MortgageProduct?
        ): NavDirections = ActionAccountDetailsFragmentToMortgageRenewal(
            mortgageStatus,
            mortgageProduct
        )
    }
}
