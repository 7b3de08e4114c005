package com.norledex.app.modules.accounts.fragments

/**
 * The actions of the redeem points options sheet, carried out by its host activity: paying with
 * points opens the points redemption, the rewards row opens the available offers (rewards) site.
 */
internal class AccountsFragmentActionHelper(private val fragment: RedeemPointsOptionsFragment) {

    private val listener: RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener
        get() = AccountsFragmentActionFunction(fragment, 2).invoke()
            as RedeemPointsOptionsFragment.RedeemPointsBottomSheetListener

    fun openRedeemPointsBottomSheet() = listener.redeemPoints()

    fun openAvailableOffersBottomSheet() = listener.redeemRewards()
}
