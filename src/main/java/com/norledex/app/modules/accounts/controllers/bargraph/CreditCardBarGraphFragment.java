/*
 * Fills a credit-card bar's info panel: it shows the date and, for pending and posted transactions
 * separately, a plural count and the amount for that group. A group whose count is zero has both
 * of its text views hidden. newInstance stores the colour resource id in the arguments under
 * "colour". setupBarInfoView must run before populateBarInfoView, because populating writes to the
 * views that it binds.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;

public class CreditCardBarGraphFragment extends BarGraphFragment {

    public TextView dateView;
    public TextView pendingCountView;
    public TextView pendingValueView;
    public TextView postedCountView;
    public TextView postedValueView;

    public static CreditCardBarGraphFragment newInstance(int colorResId) {
        CreditCardBarGraphFragment fragment = new CreditCardBarGraphFragment();
        Bundle args = new Bundle();
        args.putInt("colour", colorResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accounts_bargraph_info_credit, container, false);
    }

    @Override
    public void populateBarInfoView(BarContainerViewHolder.BarData barData, int position) {
        dateView.setText(DateUtils.formatDate(barData.getDate(), DateUtils.getShortFormat()));
        // Both pending views become visible again in the other branch, so a reused panel shows the
        // right rows for each bar.
        if (barData.getPendingTransactionCount() == 0) {
            pendingCountView.setVisibility(View.GONE);
            pendingValueView.setVisibility(View.GONE);
        } else {
            pendingCountView.setVisibility(View.VISIBLE);
            pendingCountView.setText(getResources().getQuantityString(R.plurals.accounts_bargraph_info_pending_transactions, barData.getPendingTransactionCount(), barData.getPendingTransactionCount()));
            pendingValueView.setVisibility(View.VISIBLE);
            // The amount is the top value minus the bottom value; for example, 150 and 50 show as
            // 100.
            pendingValueView.setText(CurrencyUtils.formatCurrency(barData.getPendingTopValue().subtract(barData.getPendingBottomValue())));
        }
        if (barData.getPostedTransactionCount() == 0) {
            postedCountView.setVisibility(View.GONE);
            postedValueView.setVisibility(View.GONE);
        } else {
            postedCountView.setVisibility(View.VISIBLE);
            postedCountView.setText(getResources().getQuantityString(R.plurals.accounts_bargraph_info_transactions, barData.getPostedTransactionCount(), barData.getPostedTransactionCount()));
            postedValueView.setVisibility(View.VISIBLE);
            postedValueView.setText(CurrencyUtils.formatCurrency(barData.getPostedTopValue().subtract(barData.getPostedBottomValue())));
        }
    }

    @Override
    public void setupBarInfoView(@NonNull ViewGroup container) {
        // Views are bound by child index, so the layout must keep the date, pending count, pending
        // value, posted count and posted value in that order.
        dateView = (TextView) container.getChildAt(0);
        pendingCountView = (TextView) container.getChildAt(1);
        pendingValueView = (TextView) container.getChildAt(2);
        postedCountView = (TextView) container.getChildAt(3);
        postedValueView = (TextView) container.getChildAt(4);
    }
}
