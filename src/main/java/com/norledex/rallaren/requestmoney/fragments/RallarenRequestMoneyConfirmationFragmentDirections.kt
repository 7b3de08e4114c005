/*
 * Creates this fragment's navigation actions: one opens the history landing screen with tab 2
 * selected by default, and the other opens the request-money details screen with a header
 * resource.
 */
package com.norledex.rallaren.requestmoney.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources

class RallarenRequestMoneyConfirmationFragmentDirections private
    constructor() {
    companion object {
        fun actionRequestMoneyConfirmationFragmentToHistoryLandingFragment(
            selectedTab: Int = 2
        ): NavDirections = ActionToHistoryLandingDirections(
            selectedTab
        )

        fun actionRequestMoneyConfirmationFragmentToRequestMoneyDetailsFragment(
            header: Int = AppResources.string.rallaren_request_money
        ): NavDirections = ActionToRequestMoneyDetailsDirections(header)
    }
}
