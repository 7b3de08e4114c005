/*
 * Builds the personal line of credit details pager in the shared accounts-details layout with two
 * fixed pages, an account-info summary followed by the transaction list, each added just before
 * its tab group.
 */
package com.norledex.app.modules.accounts.sources

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.PersonalLineOfCreditSummaryFragment
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

@StabilityInferred(parameters = 1)
class PersonalLineOfCreditPagerSource :
    PagerProviderSource {
    override fun getLayoutId(): Int {
        return R.layout.fragment_accounts_details_pager
    }

    override fun createTabsAndPages(adapter: FixedFragmentViewPagerAdapter, tabController: PageTabController) {
        adapter.addFragment(PersonalLineOfCreditSummaryFragment::class.java)

        // The final flag is true only for this first tab group; the transactions group passes
        // false.
        tabController.addTabGroup(TAB_INFORMATION, R.string.accounts_tab_accountInfo, null, true)

        adapter.addFragment(TransactionsListFragment::class.java)
        tabController.addTabGroup(TAB_TRANSACTIONS, R.string.accounts_credit_card_tab_transactions, null, false)
    }

    companion object {
        /**
         * Both keys hold the same strings as the deposit pager's tab keys.
         */
        const val TAB_INFORMATION = "TAB_INFORMATION"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }
}
