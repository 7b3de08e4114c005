/*
 * Builds the credit card details pager in the shared accounts-details pager layout, with two pages
 * that are each tied to a tab group: a summary page that receives the account id and a
 * transactions page with no arguments.
 */
package com.norledex.app.modules.accounts.sources

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment
import com.norledex.ebanking.models.Account
import com.norledex.framework.adapters.FixedFragmentViewPagerAdapter
import com.norledex.framework.controllers.multiuse.provider.PagerProviderSource
import com.norledex.framework.controllers.tabs.PageTabController

@StabilityInferred(parameters = 0)
class CreditCardPagerSource(
    private val account: Account
) : PagerProviderSource {
    override fun getLayoutId(): Int {
        return R.layout.fragment_accounts_details_pager
    }

    override fun createTabsAndPages(adapter: FixedFragmentViewPagerAdapter, tabController: PageTabController) {
        var args = Bundle()
        // Only the summary page gets the account id, stored under "KEY_ACCOUNT"; the transactions
        // page below is added with no Bundle.
        args.putSerializable("KEY_ACCOUNT", account.accountId)
        adapter.addFragment(CreditCardSummaryFragment::class.java, args)
        tabController.addTabGroup(TAB_SUMMARY, R.string.accounts_credit_card_tab_summary, null, true)

        adapter.addFragment(CreditCardTransactionsListFragment::class.java)
        tabController.addTabGroup(TAB_TRANSACTIONS, R.string.accounts_credit_card_tab_transactions, null, false)
    }

    companion object {
        /**
         * The index constants follow the order pages are added: summary at 0 and transactions at 0
         * + 1 = 1, while the string keys below name the tab groups.
         */
        @Deprecated("")
        const val TAB_POSITION_SUMMARY = 0
        @Deprecated("")
        const val TAB_POSITION_TRANSACTIONS = TAB_POSITION_SUMMARY + 1
        const val TAB_SUMMARY = "TAB_SUMMARY"
        const val TAB_TRANSACTIONS = "TAB_TRANSACTIONS"
    }
}
