/*
 * Reopens the custom transaction search when the custom range button is clicked while it is the
 * recorded selection. An already checked radio button reports no checked change on a second click,
 * so this click listener covers that case.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.tools.DateRange;

public final class TimeFrameCustomClickListener implements View.OnClickListener {

    public final TimeFrameViewHolder holder;

    public TimeFrameCustomClickListener(TimeFrameViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Acts only when previousDateRangeId holds the custom button's id.
        if ((holder.customButton != null) && (holder.previousDateRangeId == R.id.design_radio_filtered_transactions_custom_range)) {
            this.holder.listener.launchSearchTransactions();
            this.holder.listener.getSearchParameters().setDateRange(DateRange.CUSTOM);
        }
    }
}
