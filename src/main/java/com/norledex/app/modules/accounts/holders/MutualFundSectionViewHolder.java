/*
 * Renders one asset-class section of a mutual fund account: a label, a checkbox, and one inflated
 * row per holding showing its description, units and four formatted amounts. Expansion state is
 * kept on the holdings through isExpanded. onBind sets the checkbox from the first holding,
 * onAttach applies the state to each row, and MutualFundSectionToggleListener changes it for all
 * rows on click. Rows are matched to holdings by index in holdingsContainer, so the container must
 * hold exactly the rows added in onBind.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.MutualFundHolding;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;

import java.util.ArrayList;

public class MutualFundSectionViewHolder extends BaseViewHolder<ArrayList<MutualFundHolding>> {

    public final AccountGroupType accountGroupType;
    public LinearLayout holdingsContainer;
    public TextView assetClassLabel;
    public CompoundButton expandCheckBox;

    /**
     * Created once per holder and reused on every bind. It reads the bound list at click time, so
     * it acts on whatever item is currently bound.
     */
    public final MutualFundSectionToggleListener expandClickListener = new MutualFundSectionToggleListener(this);


    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(ArrayList<MutualFundHolding> item) {
        // Clears the rows from the previous bind. Without this a rebound holder would append a
        // second set and break the index match between children and holdings.
        holdingsContainer.removeAllViews();

        for (final MutualFundHolding mutualFundHolding : getItem()) {
            // With attachToRoot set to true, inflate returns the container rather than the new
            // row, so the next line fetches the row as the container's last child.
            final ViewGroup group = (ViewGroup) LayoutInflater.from(holdingsContainer.getContext()).inflate(R.layout.account_details_fund_holding, holdingsContainer, true);
            final View updatedView = group.getChildAt(group.getChildCount() - 1);

            //Find views, and fix up values
            final TextView securityNameView = updatedView.findViewById(R.id.holder_mutual_fund_section_title);
            securityNameView.setText(mutualFundHolding.getDescription());
            final TextView accountsView = updatedView.findViewById(R.id.mutual_fund_accounts);
            accountsView.setText(mutualFundHolding.getUnits());

            // When the BadStuff flag check is true, only the units take the group type's colour.
            // Otherwise both the name and the units use the offers text colour.
            if (BadStuff.isCIBC()) {
                accountsView.setTextColor(accountGroupType.getAssociatedColor(getContext()));
            } else {
                securityNameView.setTextColor(getContext().getColor(R.color.offers_color_text));
                accountsView.setTextColor(getContext().getColor(R.color.offers_color_text));
            }

            final TextView averageCostView = updatedView.findViewById(R.id.mutual_fund_value_string);
            final TextView averageCostPerUnitView = updatedView.findViewById(R.id.mutual_fund_average_cost_per_unit_value);
            final TextView currentPriceView = updatedView.findViewById(R.id.mutual_fund_current_price_per_unit_value);
            final TextView marketValueView = updatedView.findViewById(R.id.mutual_fund_market_value);

            ViewContentUtils.formatFunds(mutualFundHolding.getAverageCost(), averageCostView);
            ViewContentUtils.formatFunds(mutualFundHolding.getAverageCostPerUnit(), averageCostPerUnitView);
            ViewContentUtils.formatFunds(mutualFundHolding.getCurrentPricePerUnit(), currentPriceView);
            ViewContentUtils.formatFunds(mutualFundHolding.getMarketValue(), marketValueView);
        }
        // The section label and the checkbox state both come from the first holding, so the list
        // must hold at least one holding. All holdings in a section are treated as sharing one
        // asset class and one expansion state.
        MutualFundHolding aSingleMutualFundHolding = item.get(0);
        assetClassLabel.setText(aSingleMutualFundHolding.getAssetClassCode().getResId());

        // Checked means collapsed: a holding with isExpanded true leaves the box unchecked. This
        // matches the toggle listener, which collapses when the box ends up checked.
        expandCheckBox.setChecked(!item.get(0).isExpanded());
        expandCheckBox.setOnClickListener(expandClickListener);
    }

    @Override
    public void setupView(View view) {
        expandCheckBox = view.findViewById(R.id.mutual_fund_expand_checkbox);
        assetClassLabel = view.findViewById(R.id.holder_mutual_fund_section_title);
        holdingsContainer = view.findViewById(R.id.rollup_child_container);
    }

    @Override
    public void onAttach() {
        // The first holding's flag is applied to every row. Passing false restores state on
        // attach, unlike the click listener's true.
        boolean isToBeExpanded = getItem().get(0).isExpanded();
        for (int i = 0; i < getItem().size(); i++) {
            final AnimatedCollapsibleLayout collapsibleLayout = (AnimatedCollapsibleLayout) holdingsContainer.getChildAt(i);
            if (isToBeExpanded) {
                collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            } else {
                collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
            }
        }
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public MutualFundSectionViewHolder(ViewGroup parent, AccountGroupType accountGroupType) {
        super(parent, R.layout.holder_mutual_fund_section);
        this.accountGroupType = accountGroupType;
    }
}
