/*
 * Status list for received money: after the base setup, it passes each update of the receive-money
 * list to a UiActionHandler.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.View
import com.norledex.app.modules.accounts.fragments.UiActionHandler

class RallarenTransactionHistoryReceiveMoneyStatusListFragment : RallarenTransactionHistoryStatusListBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing against viewLifecycleOwner ties updates to the view's lifetime rather than the
        // fragment's.
        activeModel.receiveMoneyTransactionHistoryStatusList.observe(viewLifecycleOwner) { UiActionHandler(this, 26).invoke(it) }
    }
}
