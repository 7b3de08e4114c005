/*
 * Once the base view is set up, observes the view model's sent-transfers list for the view's
 * lifetime and passes each emitted list to a UiActionHandler built with this fragment and 28.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.View
import com.norledex.app.modules.accounts.fragments.UiActionHandler

/** The sent e-Transfers page of the history. */
class RallarenTransactionHistorySendMoneyStatusListFragment : RallarenTransactionHistoryStatusListBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activeModel.sendMoneyTransactionHistoryStatusList.observe(viewLifecycleOwner) { UiActionHandler(this, 28).invoke(it) }
    }
}
