package com.norledex.app.modules.accounts.fragments;

import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;

import java.util.Date;

/**
 * The date pickers of the transaction search. Both dates stay inside the searchable period
 * (minDate to maxDate), the end no earlier than the start. Picking a date makes the range a
 * custom one, and a picked start goes on to the end date's picker.
 */
public final class DateSelectionListener implements DateComponentView.DateListener {
    public final SearchTransactionFragment fragment;

    public DateSelectionListener(SearchTransactionFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public Date getMinDate(DateComponentView view) {
        Date min = new Date(fragment.minDate);
        if (view == fragment.toDateView && fragment.fromDateView != null) {
            Date from = fragment.fromDateView.getDate();
            if (from != null && from.after(min)) {
                return from;
            }
        }
        return min;
    }

    @Nullable
    @Override
    public Date getMaxDate(DateComponentView view) {
        return new Date(fragment.maxDate);
    }

    @Override
    public void onDateSelected(BaseComponentView view, Date date) {
        if (fragment.dateRangeGroup != null) {
            fragment.dateRangeGroup.check(R.id.design_radio_filtered_transactions_custom_range);
        }
        if (view == fragment.fromDateView) {
            // An end before the new start is dropped, then the end is asked for.
            Date to = fragment.toDateView.getDate();
            if (to != null && to.before(date)) {
                fragment.toDateView.resetDate();
            }
            fragment.toDateView.show();
        }
    }
}
