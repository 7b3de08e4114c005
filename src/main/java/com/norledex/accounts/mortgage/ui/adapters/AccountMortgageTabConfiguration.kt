/*
 * Gives each tab of the mortgage pager its title, keyed on the pager's page constant.
 */
package com.norledex.accounts.mortgage.ui.adapters

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norledex.app.R

/** Names the mortgage tabs: summary first, payments second. */
class AccountMortgageTabConfiguration : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Every position other than SUMMARY_PAGE (0) gets the payments title, mirroring the
        // pager's else branch.
        tab.setText(
            if (position == AccountMortgagePagerAdapter.SUMMARY_PAGE) R.string.myaccounts_details_mortgage_tab_summary
            else R.string.myaccounts_details_mortgage_tab_payments
        )
    }
}
