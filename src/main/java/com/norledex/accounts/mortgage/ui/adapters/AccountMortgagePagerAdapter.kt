/*
 * Supplies ViewPager2 with its two mortgage tabs, building a new fragment for a position whenever
 * the pager asks for one.
 */
package com.norledex.accounts.mortgage.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment

/** The two tabs of the mortgage account details: the summary, then the payments. */
class AccountMortgagePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = PAGE_COUNT

    /**
     * ViewPager2 asks only for positions below PAGE_COUNT, so the else branch serves position 1,
     * the payments tab.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == SUMMARY_PAGE) AccountDetailsMortgageSummaryFragment() else AccountDetailsMortgageTransactionsFragment()

    companion object {
        // AccountMortgageTabConfiguration reads this constant, which keeps the tab titles and the
        // pages in the same order.
        const val SUMMARY_PAGE = 0
        const val PAGE_COUNT = 2
    }
}
