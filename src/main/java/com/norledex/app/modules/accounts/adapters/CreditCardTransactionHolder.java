package com.norledex.app.modules.accounts.adapters;

import android.view.View;
import android.widget.TextView;

import com.norledex.framework.adapters.BaseDateAdapter;
import com.norledex.framework.ui.views.LoadableLinearLayout;

/**
 * The views of one credit card transaction row, looked up once by
 * CreditCardTransactionAdapter.setupViewHolder. Date, pending, divider and loadable row may be
 * missing from a layout and stay null.
 */
public class CreditCardTransactionHolder extends BaseDateAdapter.ViewHolder {
    public TextView dateView;
    public TextView amountView;
    public TextView cardNumberView;
    public TextView descriptionView;
    public TextView pendingView;
    public View parentView;
    public View actionButton;
    public TextView loadableRowTitle;
    public LoadableLinearLayout loadableRow;
    public View dateDivider;
}
