/*
 * Builds navigation directions out of the transaction-history landing screen, passing each value
 * to a NavDirections class through its constructor.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenTransactionHistoryLandingFragmentDirections {

    companion object {
        /**
         * header is a string resource id; the default is the detail title, so callers can navigate
         * without passing one.
         */
        fun actionRallarenTransactionHistoryLandingFragmentToRallarenStatusDetailsFragment(
            header:
            Int = R.string.rallaren_transaction_history_detail_title
        ): NavDirections =
            RallarenStatusDetailsNavDirections(header)

        /**
         * By default this opens the date filter with the month-filter title in bottom-sheet mode,
         * and callers can override either value.
         */
        fun actionRallarenTransactionHistoryLandingFragmentToRallarenTransactionHistoryStatusListDateFilterBottomSheetFragment(
            header: Int = R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections =
            TransactionHistoryLandingToDateFilterDirections(header, mode)
    }
}
