/*
 * Extends the funds group total row with an optional heading line. Rows bound with the
 * MutualFundFundsTotalViewHolder.Data subtype show its heading. Rows bound with plain
 * FundsGroupTotalViewHolder.Data hide the heading, so one holder type serves both kinds of data.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Funds;

import java.math.BigDecimal;

public class MutualFundFundsTotalViewHolder extends FundsGroupTotalViewHolder {

    protected TextView headingView;

    /*****************************************************************************************************************
     * Statics
     */
    public static class Data extends FundsGroupTotalViewHolder.Data {

        /**
         * Set only by the two constructors and read through the static getHeading.
         */
        private String heading;

        public Data(String heading, String description, Funds funds) {
            super(description, funds);
            this.heading = heading;
        }
        /**
         * Same as the other constructor, but it also forwards convertRate to the parent data.
         */
        public Data(String heading, String description, Funds funds, BigDecimal convertRate) {
            super(description, funds, convertRate);
            this.heading = heading;
        }

        public static String getHeading(MutualFundFundsTotalViewHolder.Data data) {
            return data.heading;
        }
    }


    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(FundsGroupTotalViewHolder.Data item) {
        super.onBind(item);

        // The runtime type of the bound data decides whether a heading exists. The base binding
        // above has already filled the shared total views.
        if(item instanceof MutualFundFundsTotalViewHolder.Data) {
            headingView.setText(MutualFundFundsTotalViewHolder.Data.getHeading((MutualFundFundsTotalViewHolder.Data) item));
            headingView.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the heading's space, so plain totals lay out as if it were absent. It
            // also hides a heading left visible by an earlier bind of this holder.
            headingView.setVisibility(View.GONE);
        }
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public MutualFundFundsTotalViewHolder(View itemView) {
        super(itemView);
    }

    public MutualFundFundsTotalViewHolder(ViewGroup parent, int itemWidth) {
        super(parent, itemWidth);
    }

    @Override
    public void setupView(View itemView) {
        super.setupView(itemView);

        // onBind uses headingView without a null check, so the inflated layout must contain this
        // id.
        headingView = itemView.findViewById(R.id.mutual_fund_funds_group_total_heading);
    }
}
