/*
 * Draws a mutual fund group's coloured background and its title. The colour comes from the
 * AccountGroupType fixed at construction. The bound Integer is passed to TextView.setText as a
 * string resource id.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;

public class MutualFundGroupViewHolder extends BaseViewHolder<Integer> {

    /**
     * Fixed per holder, so every bind of this holder uses the same background colour.
     */
    public final AccountGroupType accountGroupType;
    public View groupBackgroundView;
    public TextView groupTitleView;

    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(final Integer item) {
        // Reapplied on every bind even though the group type does not change for this holder.
        groupBackgroundView.setBackgroundResource(accountGroupType.getAssociatedColorRes());
        if (null != item) {
            // The Integer unboxes to setText(int), which looks up a string resource. A null item
            // skips this and leaves whatever title the view already shows.
            groupTitleView.setText(item);
        }
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public MutualFundGroupViewHolder(ViewGroup parent, AccountGroupType accountGroupType) {
        super(parent, R.layout.partial_mutual_fund_section_background);
        this.accountGroupType = accountGroupType;
    }

    @Override
    public void setupView(final View view) {
        groupBackgroundView = view.findViewById(R.id.mutual_fund_background);
        groupTitleView = view.findViewById(R.id.holder_mutual_fund_section_title);
    }
}
