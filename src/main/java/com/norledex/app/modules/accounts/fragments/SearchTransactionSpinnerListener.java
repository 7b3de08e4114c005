/*
 * Copies a spinner selection into SearchTransactionFragment. Mode 0 stores the location adapter's
 * item at the selected position as selectedType, and any other mode stores the method adapter's
 * item as selectedMethod.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;
import android.widget.AdapterView;

public final class SearchTransactionSpinnerListener implements AdapterView.OnItemSelectedListener {
    // Selects which spinner of the fragment this listener serves
    public final int mode;
    public final SearchTransactionFragment fragment;

    public SearchTransactionSpinnerListener(SearchTransactionFragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    private final void nothingSelectedInFirstSpinner(AdapterView<?> adapterView) {}

    private final void nothingSelectedInSecondSpinner(AdapterView<?> adapterView) {}

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        switch (this.mode) {
            case 0: {
                SearchTransactionFragment fragment = this.fragment;
                // The position indexes the adapter directly, so the spinner for mode 0 must show
                // locationAdapter's items in the same order.
                fragment.selectedType = fragment.locationAdapter.getItem(n);
                return;
            }
            default: {
                SearchTransactionFragment fragment = this.fragment;
                fragment.selectedMethod = fragment.methodAdapter.getItem(n);
                return;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // When the selection is cleared, selectedType and selectedMethod keep their previous
        // values.
        int mode = this.mode;
    }
}
