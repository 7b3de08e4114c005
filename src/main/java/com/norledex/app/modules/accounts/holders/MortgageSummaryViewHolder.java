/*
 * Binds a mortgage summary cell through the shared CellDataItemsViewHolder logic, then decides
 * whether to show one separator line from the row's title. Only the row whose title equals the
 * balances heading string gets a visible separator.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.R;
import com.norledex.framework.viewholders.CellDataItemsViewHolder;
import com.norledex.framework.viewholders.model.HolderData;
import com.norledex.tools.basic.Utils;

public class MortgageSummaryViewHolder extends CellDataItemsViewHolder {

    public View separatorView;

    @Override
    public void onBind(HolderData item) {
        super.onBind(item);

        // separatorView is null when the inflated layout has no separator id, and then only the
        // base binding runs.
        if(null != separatorView) {
            // Show the separator only for the balances section header, hide it for every other row
            final String title = Utils.getBundleValue(getContext(), getItem().map.get(0), "title");
            // The comparison is against the localized resource text, so the match follows the
            // app's current language rather than a fixed literal.
            final boolean isSectionHeader = title.equals(getResources().getString(R.string.mortgage_summary_title_balances));

            if(isSectionHeader) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the separator's space, so rows with and without
                // it take the same layout room.
                separatorView.setVisibility(View.INVISIBLE);
            }
        }
    }
    /*****************************************************************************************************************
     * Class lifecycle
     */
    public MortgageSummaryViewHolder(ViewGroup parent, int itemWidth) {
        super(parent, R.layout.holder_mortgage_summary, itemWidth);
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);

        separatorView = view.findViewById(R.id.separator);
    }
}
