package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenStopReclaimTransferDetailFragmentDirections private constructor() {
  companion object {
    public
    /**
     * Action-only direction, so the verification screen gets no arguments.
     */
    fun rallarenStopTransferDetailFragmentToRallarenStopTransferVerificationFragment():
        NavDirections =
        ActionOnlyNavDirections(AppResources.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)

    public
    /**
     * Without arguments, the sheet opens with the accounts title in BOTTOM_SHEET mode.
     */
    fun rallarenStopTransferDetailFragmentToRallarenAccountsBottomSheetFragment(header:
        Int = AppResources.string.rallaren_accounts_bottom_sheet_title,
        mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections =
        StopTransferDetailToAccountsBottomSheetDirections(header, mode)

    /** Continue: on to the verification page of the stop or reclaim. */
    fun actionToConfirmStopReclaimTransferDetailFragment(): NavDirections =
        rallarenStopTransferDetailFragmentToRallarenStopTransferVerificationFragment()

    /**
     * The account the money goes back to, chosen in the accounts sheet under [header];
     * [isFromAccount] and [isDepositAccount] say which side of the transfer the sheet chooses.
     */
    fun actionToWithdrawalAccountFragment(isFromAccount: Boolean, isDepositAccount: Boolean, header: Int): NavDirections =
        object : NavDirections {
          private val sheet = StopTransferDetailToAccountsBottomSheetDirections(header, BaseFragment.Mode.BOTTOM_SHEET)
          override val actionId: Int = sheet.actionId
          override val arguments: android.os.Bundle
            get() = sheet.arguments.apply {
              putBoolean("isFromAccount", isFromAccount)
              putBoolean("isDepositAccount", isDepositAccount)
            }
        }
  }
}
