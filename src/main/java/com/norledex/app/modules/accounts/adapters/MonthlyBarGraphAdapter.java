/*
 * Pages through monthly transaction bar graphs for one account, with one page for each entry in
 * items. loadItems swaps in a new list and triggers a refresh, and every page is then rebuilt
 * because getItemPosition reports POSITION_NONE. The account type decides which fragment each new
 * page uses, and the page is filled with its month's data shortly after it is created. The pager's
 * primary page is tracked as currentFragment. getPositionForDate and showSelected match a date to
 * entries by month and year.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.CreditCardBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.TransactionListBarGraphFragment;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.tools.basic.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Simple adapter which displays monthly transaction bar graphs for a given account type.
 */
public class MonthlyBarGraphAdapter extends FragmentStatePagerAdapter
{
    public final AccountType accountType;
    public final int accountId;
    /**
     * Starts as null, so loadItems must be called before the pager asks for getCount.
     */
    public ArrayList<MonthlyTransactions> items;

    public BarGraphFragment currentFragment;

    public MonthlyBarGraphAdapter(FragmentManager fragmentManager, AccountType accountType, int accountId)
    {
        super(fragmentManager);
        this.accountType = accountType;
        this.accountId = accountId;
    }

    /**
     * Credit card accounts get a credit card graph page, and every other account type gets the
     * transaction list graph. The fragment is given only the account id; its month data is applied
     * later, in instantiateItem.
     */
    @Override
    public Fragment getItem(final int position)
    {
        if (accountType == AccountType.CREDIT_CARD)
        {
            return CreditCardBarGraphFragment.newInstance(accountId);
        }
        else
        {
            return TransactionListBarGraphFragment.newInstance(accountId);
        }
    }

    @Override
    public int getItemPosition(final Object object)
    {
        // Makes the pager drop and recreate its pages on notifyDataSetChanged, so pages built from
        // the previous list are not kept.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    public BarGraphFragment getCurrentFragment()
    {
        return currentFragment;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position)
    {
        final BarGraphFragment fragment = (BarGraphFragment)super.instantiateItem(container, position);

        // Delayed so the fragment has been set up before its data is applied
        container.postDelayed(() -> fragment.populate(getItemData(position)), 250L);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object)
    {
        super.setPrimaryItem(container, position, object);
        currentFragment = (BarGraphFragment)object;
    }

    public MonthlyTransactions getItemData(int position)
    {
        return items.get(position);
    }

    public void loadItems(ArrayList<MonthlyTransactions> _items)
    {
        this.items = _items;
        notifyDataSetChanged();
    }

    public int getPositionForDate(Date date)
    {
        Calendar thisCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        // Returns the first index whose month and year match the date, or -1 if no entry matches.
        // For example, if only entry 2 covers the date's month, the result is 2.
        for (int i = 0; i < getCount(); i++)
        {
            MonthlyTransactions itemData = getItemData(i);
            thisCalendar.set(itemData.getYear(), itemData.getMonth(), 1);
            if (DateUtils.isSameMonthYear(thisCalendar, dateCalendar))
            {
                return i;
            }
        }
        return -1;
    }

    public void showSelected(Date aDate)
    {
        Calendar pagerCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(aDate);

        // Each entry for the date's month and year gets the date's day of month, so a date on the
        // 14th sets 14. Every other entry is set to -1.
        for (MonthlyTransactions data : items)
        {
            pagerCalendar.set(data.getYear(), data.getMonth(), 1);

            if (DateUtils.isSameMonthYear(dateCalendar, pagerCalendar))
            {
                data.setSelectedDay(dateCalendar.get(Calendar.DAY_OF_MONTH));
            }
            else
            {
                data.setSelectedDay(-1);
            }
        }
    }
}
