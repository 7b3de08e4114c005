/*
 * Builds the landing pager by adding each page fragment to the adapter together with its tab
 * group, in the same order, so page positions and tab order stay matched. isStopTransaction is
 * read only inside createTabsAndPages, so it must be set before that call; changing it afterwards
 * does not change pages already added.
 */
package com.norledex.rallaren.transactionhistory

import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment

/**
 * The pages and tabs of the e-Transfer history: sent, received and requested transfers. The stop
 * flow leaves the received page out, since only sent transfers and requests can be stopped.
 */
class RallarenTransactionHistoryLandingSource : PagerProviderSource {

    var isStopTransaction = false

    override fun getLayoutId(): Int = AppResources.layout.fragment_rallaren_transaction_history_landing

    override fun createTabsAndPages(adapter: FixedFragmentViewPagerAdapter, tabController: PageTabController) {
        adapter.addFragment(RallarenTransactionHistorySendMoneyStatusListFragment::class.java)
        // Only the sent tab passes true as the last argument; the received and requested tabs pass
        // false.
        tabController.addTabGroup(TAB_SENT, AppResources.string.rallaren_transaction_history_tab_send_money, null, true)
        if (!isStopTransaction) {
            adapter.addFragment(RallarenTransactionHistoryReceiveMoneyStatusListFragment::class.java)
            tabController.addTabGroup(TAB_RECEIVED, AppResources.string.rallaren_transaction_history_tab_receive_money, null, false)
        }
        adapter.addFragment(RallarenTransactionHistoryRequestMoneyStatusListFragment::class.java)
        // In the stop flow this page sits at position 1, but its tab still uses the id
        // TAB_REQUESTED, "2".
        tabController.addTabGroup(TAB_REQUESTED, AppResources.string.rallaren_transaction_history_tab_request_money, null, false)
    }

    companion object {
        /**
         * Tab ids are fixed strings and do not shift when the received tab is left out, unlike the
         * page positions.
         */
        const val TAB_SENT = "0"
        const val TAB_RECEIVED = "1"
        const val TAB_REQUESTED = "2"
    }
}
