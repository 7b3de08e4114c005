/*
 * Status list for requested money: after the base setup, it passes each update of the
 * request-money list to a UiActionHandler.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.View
import com.norledex.app.modules.accounts.fragments.UiActionHandler

class RallarenTransactionHistoryRequestMoneyStatusListFragment : RallarenTransactionHistoryStatusListBaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing against viewLifecycleOwner ties updates to the view's lifetime rather than the
        // fragment's.
        activeModel.requestMoneyTransactionHistoryStatusList.observe(viewLifecycleOwner) { UiActionHandler(this, 27).invoke(it) }
    }
}
