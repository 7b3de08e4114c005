/*
 * Builds the deposit account details pager. An information page and tab are always added. A
 * transactions page and tab follow only when the account is not dormant. For a dormant account,
 * the lone tab is made unclickable once the tab layout runs its posted work.
 */
package com.norledex.app.modules.accounts.sources

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

@StabilityInferred(parameters = 1)
class DepositCardPagerSource (
    private val dormantAccount: Boolean
    ) : PagerProviderSource {
    override fun getLayoutId(): Int {
        return R.layout.fragment_accounts_details_pager
    }

    override fun createTabsAndPages(adapter: FixedFragmentViewPagerAdapter, tabController: PageTabController) {
        adapter.addFragment(DepositAccountInformationFragment::class.java)

        tabController.addTabGroup(R.id.information_tab, TAB_INFORMATION, R.string.main_tabs_information, null, true)

        // With dormantAccount true only one page exists, so TAB_POSITION_TRANSACTIONS points at no
        // page in that case.
        if (!dormantAccount) {
            adapter.addFragment(TransactionsListFragment::class.java)
            tabController.addTabGroup(R.id.transactions_tab, TAB_TRANSACTIONS, R.string.accounts_credit_card_tab_transactions, null, false)
        } else {
            // The tab layout builds its tabs once the pages are set, so the lone tab is reached
            // after that.
            val tabLayout = tabController.tabLayout
            // If tabLayout is null nothing is posted, and if it has no touchable views firstOrNull
            // yields null and the assignment is skipped.
            tabLayout?.post { tabLayout.touchables.firstOrNull()?.isClickable = false }
        }
    }

    companion object {
        const val TAB_POSITION_INFORMATION = 0
        const val TAB_POSITION_TRANSACTIONS = TAB_POSITION_INFORMATION + 1
        const val TAB_INFORMATION = "TAB_INFORMATION"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }
}
