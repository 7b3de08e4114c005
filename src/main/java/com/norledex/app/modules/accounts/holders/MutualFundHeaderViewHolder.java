/*
 * Binds a mutual fund account header: total market value, total average cost, as-of date and
 * description, plus an optional expandable area. Expansion state lives in the holder's expanded
 * field rather than in the bound item. onBind restores the collapsible layout and checkbox from
 * that field. MutualFundHeaderToggleListener, attached here to the checkbox, toggles the layout
 * and writes the new state back into the field.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.AccountDetailsMutualFund;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;

public class MutualFundHeaderViewHolder extends BaseViewHolder<AccountDetailsMutualFund> {

    public final AccountGroupType accountGroupType;
    public TextView marketValueView;
    public TextView averageCostView;
    public TextView dateAsOfView;
    public TextView descriptionView;
    public AnimatedCollapsibleLayout collapsibleLayout;
    public CompoundButton expandCheckBox;

    /**
     * Starts false, so a new holder binds collapsed until the toggle listener records an
     * expansion.
     */
    public boolean expanded;

    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(final AccountDetailsMutualFund item) {
        // When the BadStuff flag check is true, the amount takes the group type's colour;
        // otherwise it uses a fixed grey colour resource.
        marketValueView.setTextColor(BadStuff.isCIBC() ? accountGroupType.getAssociatedColor(getContext()) : getContext()
                .getColor(R.color.kai_base_grey_800));
        ViewContentUtils.formatFunds(item.getTotalMarketValue(), marketValueView);

        // Same colour rule as the market value above.
        averageCostView.setTextColor(BadStuff.isCIBC() ? accountGroupType.getAssociatedColor(getContext()) : getContext()
                .getColor(R.color.kai_base_grey_800));
        ViewContentUtils.formatFunds(item.getTotalAverageCost(), averageCostView);

        dateAsOfView.setText(item.getFormattedDateAsOf());
        descriptionView.setText(item.getDescription());

        // The expandable part is optional in the layout. Without it the header shows only the text
        // fields and no click listener is set.
        if (collapsibleLayout != null) {
            if (expanded) {
                // Passes false as the last argument, where the click listener passes true, because
                // this restores saved state during binding rather than reacting to a click.
                collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            } else {
                collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            }
            // The checkbox mirrors the field: checked means expanded.
            expandCheckBox.setChecked(expanded);
            // A new listener is made on each bind; it keeps this holder and reads
            // collapsibleLayout only when clicked. expandCheckBox is assumed present whenever
            // collapsibleLayout is.
            expandCheckBox.setOnClickListener(new MutualFundHeaderToggleListener(this));
        }
    }

    @Override
    public void setupView(View view) {
        marketValueView = view.findViewById(R.id.mutual_fund_total_market_value);
        averageCostView = view.findViewById(R.id.mutual_fund_total_average_cost);
        dateAsOfView = view.findViewById(R.id.mutual_fund_date_as_of);
        descriptionView = view.findViewById(R.id.holder_mutual_fund_header_description);
        collapsibleLayout = view.findViewById(R.id.mutual_fund_expand_layout);
        expandCheckBox = view.findViewById(R.id.mutual_fund_expand_checkbox);
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public MutualFundHeaderViewHolder(ViewGroup parent, AccountGroupType accountGroupType) {
        super(parent, R.layout.holder_mutual_fund_header);
        this.accountGroupType = accountGroupType;
    }


    /**
     * Wraps an already inflated view instead of inflating holder_mutual_fund_header.
     */
    public MutualFundHeaderViewHolder(View itemView, AccountGroupType accountGroupType) {
        super(itemView);
        this.accountGroupType = accountGroupType;
    }
}
