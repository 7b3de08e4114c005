package com.norledex.rallaren.transactionhistory.adapters

import androidx.fragment.app.FragmentManager
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment

/**
 * The status list pages of the history landing page, in tab order: sent, received (left out in the
 * stop flow) and requested. The position fields say where each page is; the received one is -1
 * when the page is left out, so no pager position matches it.
 */
class RallarenTransactionHistoryLandingPagerAdapter(
    fragmentManager: FragmentManager,
    isStopTransaction: Boolean,
) : FixedFragmentViewPagerAdapter(fragmentManager) {

    val sendMoneyStatusListFragment: Int = 0
    val receiveMoneyStatusListFragment: Int = if (isStopTransaction) -1 else 1
    val requestMoneyStatusListFragment: Int = if (isStopTransaction) 1 else 2

    init {
        addFragment(RallarenTransactionHistorySendMoneyStatusListFragment::class.java)
        if (!isStopTransaction) {
            addFragment(RallarenTransactionHistoryReceiveMoneyStatusListFragment::class.java)
        }
        addFragment(RallarenTransactionHistoryRequestMoneyStatusListFragment::class.java)
    }
}
