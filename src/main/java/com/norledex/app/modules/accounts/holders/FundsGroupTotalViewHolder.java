/*
 * Shows a funds total footer: a title with the currency code emphasised, a formatted total, and an
 * optional exchange rate line. The rate line is hidden when the bound Data has no rate. Data
 * carries these three values, and its two-argument constructor leaves the rate null.
 */
package com.norledex.app.modules.accounts.holders;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.Funds;
import com.norledex.framework.viewholders.BaseViewHolder;

import java.io.Serializable;
import java.math.BigDecimal;

public class FundsGroupTotalViewHolder extends BaseViewHolder<FundsGroupTotalViewHolder.Data> {

    protected TextView messageView;
    protected TextView totalView;
    protected TextView exchangeRateView;

    public FundsGroupTotalViewHolder(View itemView) {
        super(itemView);
    }

    public FundsGroupTotalViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void setupView(View itemView) {
        messageView = itemView.findViewById(R.id.add_money_footer_text_view);
        totalView = itemView.findViewById(R.id.add_money_footer_total_view);
        exchangeRateView = itemView.findViewById(R.id.exchange_rate_view);
    }

    /**
     * Binds the group total view holder and bolds the currency code in the title on onBind
     */
    @Override
    public void onBind(Data data) {
        String CAD = getString(R.string.CAD);
        // Each occurrence of the CAD string in the title is wrapped in strong tags before HTML
        // parsing. If that string read CAD, "Total CAD" would render with CAD in bold. The title
        // must not be null.
        messageView.setText(Html.fromHtml(data.title.replace(CAD , "<strong>"+CAD+"</strong>")));
        ViewContentUtils.formatFunds( data.funds, totalView);
        // The layout may lack this view, in which case the rate is skipped entirely.
        if (exchangeRateView != null) {
            if (data.exchangeRate == null) {
                exchangeRateView.setVisibility(View.GONE);
            } else {
                exchangeRateView.setVisibility(View.VISIBLE);
                exchangeRateView.setText(Html.fromHtml(getContext().getString(R.string.PAYMENT_EXCHANGE_RATE,
                        data.exchangeRate.floatValue())));
            }
        }
    }

    /**
     * FundsGroupTotalViewHolder Data
     */
    public static class Data implements Serializable {
        String title;
        Funds funds;
        BigDecimal exchangeRate;

        public Data(String title, Funds funds) {
            this.title = title;
            this.funds = funds;
        }

        public Data(String title, Funds funds, BigDecimal exchangeRate) {
            this.title = title;
            this.funds = funds;
            this.exchangeRate = exchangeRate;
        }
    }
}
