/*
 * Fills a transaction-list bar's info panel with the date, a description and the bar's amount,
 * using views that setupBarInfoView binds by child index. When the bar has no description, a
 * plural count of that day's transactions is shown in its place.
 */
package com.norledex.app.modules.accounts.controllers.bargraph;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;

public class TransactionListBarGraphFragment extends BarGraphFragment {

    public TextView dateView;
    public TextView descriptionView;
    public TextView valueView;

    public static TransactionListBarGraphFragment newInstance(int colorResId) {
        TransactionListBarGraphFragment fragment = new TransactionListBarGraphFragment();
        Bundle args = new Bundle();
        args.putInt("colour", colorResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.accounts_bargraph_info_depository, container, false);
    }

    @Override
    public void populateBarInfoView(BarContainerViewHolder.BarData barData, int position) {
        dateView.setText(DateUtils.formatDate(barData.getDate(), DateUtils.getShortFormat()));
        if (TextUtils.isEmpty(barData.getDescription())) {
            descriptionView.setText(getResources().getQuantityString(R.plurals.accounts_bargraph_info_day_transactions, barData.getTransactionCount(), barData.getTransactionCount()));
        } else {
            // The description is passed to truncate with a limit of 20.
            descriptionView.setText(StringUtils.truncate(20, barData.getDescription()));
        }
        // The amount shown is the top value minus the bottom value.
        valueView.setText(CurrencyUtils.formatCurrency(barData.getTopValue().subtract(barData.getBottomValue())));
    }

    @Override
    public void setupBarInfoView(@NonNull ViewGroup container) {
        // The layout's first three children must be the date, description and value views, in that
        // order.
        dateView = (TextView) container.getChildAt(0);
        descriptionView = (TextView) container.getChildAt(1);
        valueView = (TextView) container.getChildAt(2);
    }
}
