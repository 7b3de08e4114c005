package com.norledex.app.modules.accounts.fragments;

import android.widget.RadioGroup;

/**
 * One class serves two radio groups. Mode 0 stores the status id, and any other mode handles the
 * date option.
 */
public final class SearchTransactionRadioListener implements RadioGroup.OnCheckedChangeListener {
    // Selects which radio group of the fragment this listener serves
    public final int mode;
    public final SearchTransactionFragment fragment;

    public SearchTransactionRadioListener(SearchTransactionFragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        switch (this.mode) {
            case 0:
                this.fragment.selectedStatusId = n;
                return;
            default: {
                SearchTransactionFragment fragment = this.fragment;
                // A date option is applied only when it differs from the current one, so
                // re-checking the same button does not rerun selectDateRange.
                if (fragment.selectedDateRangeId != n) {
                    fragment.selectDateRange(n);
                }
                return;
            }
        }
    }
}
