/*
 * Builds navigation directions from the receive-money screen to the decline-reasons sheet, the
 * verification screen and the accounts sheet. Each factory has default arguments, so a plain call
 * returns ready NavDirections for the navigation controller.
 */
package com.norledex.rallaren.receivemoney.fragments

import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenReceiveMoneyFragmentDirections {
    companion object {

        /**
         * The defaults are the receive-money decline title, the RECEIVE_MONEY view model type and
         * bottom-sheet mode, and all three are passed unchanged to the directions object.
         */
        fun actionRallarenReceiveMoneyFragmentToRallarenDeclineReasonsBottomSheetFragment(
                @StringRes header : Int = AppResources.string.rallaren_receive_money_decline_bottom_sheet_title,
                viewModelType : RallarenDeclineReasonsBottomSheetFragment.ViewModelType = RallarenDeclineReasonsBottomSheetFragment.ViewModelType.RECEIVE_MONEY,
                mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections =
                ReceiveMoneyToDeclineReasonsBottomSheetDirections(header, viewModelType, mode)

        /**
         * This carries only the action id, so the verification screen receives no arguments.
         */
        fun actionRallarenReceiveMoneyFragmentToRallarenReceiveMoneyVerificationFragment(): NavDirections = ActionOnlyNavDirections(AppResources.id.action_rallarenReceiveMoneyFragment_to_rallarenReceiveMoneyVerificationFragment)

        fun actionRallarenReceiveMoneyFragmentToRallarenAccountsBottomSheetFragment(
                @StringRes header : Int = AppResources.string.rallaren_accounts_bottom_sheet_title,
                mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ReceiveMoneyToAccountsBottomSheetDirections(header, mode)
    }
}
