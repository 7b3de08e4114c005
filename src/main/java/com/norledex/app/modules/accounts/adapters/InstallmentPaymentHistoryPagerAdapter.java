/*
 * Supplies a two-page fragment pager for installment payments, with eligible transactions at
 * position 0 and plans at position 1. Page classes are kept in a SparseArray keyed by position, so
 * getCount is the number of registered classes. getItem creates a fresh instance of the class at
 * that position by reflection.
 */
package com.norledex.app.modules.accounts.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyEligibleTransactionsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyPlansFragment;

public class InstallmentPaymentHistoryPagerAdapter extends FragmentPagerAdapter {
    public final static int ELIGIBLE_TRANSACTIONS = 0;
    public final static int MY_PLANS = 1;

    /**
     * Keys must stay the position constants, since getItem looks classes up by the pager position.
     */
    public final SparseArray<Class<?>> fragmentClasses = new SparseArray<Class<?>>();


    public InstallmentPaymentHistoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        fragmentClasses.put(ELIGIBLE_TRANSACTIONS, InstallmentPaymentMyEligibleTransactionsFragment.class);
        fragmentClasses.put(MY_PLANS, InstallmentPaymentMyPlansFragment.class);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // newInstance needs an accessible no-argument constructor; if reflection throws, the
            // stack trace is printed and the method falls through to return null.
            return (Fragment) fragmentClasses.get(position).newInstance();
        } catch (final IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }

        return null;
    }


}
