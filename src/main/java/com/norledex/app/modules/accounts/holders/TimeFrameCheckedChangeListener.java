/*
 * Reacts to a new selection in the time frame radio group. It writes the matching DateRange into
 * the search parameters supplied by the holder's listener and, for preset ranges, asks that
 * listener to fetch transactions. Any id other than the four presets selects CUSTOM and launches
 * the transaction search instead of fetching.
 */
package com.norledex.app.modules.accounts.holders;

import android.widget.RadioGroup;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.tools.DateRange;

public final class TimeFrameCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final TimeFrameViewHolder holder;

    public TimeFrameCheckedChangeListener(TimeFrameViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The same parameters object is changed in place, so the listener sees the new range
        // without any extra call.
        final TransactionSearchParameters searchParameters = this.holder.listener.getSearchParameters();

        // sets the date range for the search parameters
        if (checkedId == R.id.design_radio_filtered_transactions_12_months) {
            searchParameters.setDateRange(DateRange.TWELVE_MONTHS);
        } else if (checkedId == R.id.design_radio_filtered_transactions_6_months) {
            searchParameters.setDateRange(DateRange.SIX_MONTHS);
        } else if (checkedId == R.id.design_radio_filtered_transactions_3_months) {
            searchParameters.setDateRange(DateRange.THREE_MONTHS);
        } else if (checkedId == R.id.design_radio_filtered_transactions_4_weeks) {
            searchParameters.setDateRange(DateRange.FOUR_WEEKS);
        } else {
            // Reached for the custom button and for any other id, such as the -1 a RadioGroup
            // reports when cleared. The search is launched before the range is set to CUSTOM.
            this.holder.listener.launchSearchTransactions();
            searchParameters.setDateRange(DateRange.CUSTOM);
        }

        // Fetch transactions for everything except custom time range
        // If the previous id matches the checked id, that button was already selected. So don't refetch.
        if (this.holder.previousDateRangeId != checkedId && searchParameters.getDateRange() != DateRange.CUSTOM) {
            // previousDateRangeId is not updated here. Example: with it at the four-week id,
            // picking three months fetches, but reset() re-checking four weeks reports the same id
            // and skips the fetch.
            this.holder.listener.fetchTransactions();
        }
    }
}
