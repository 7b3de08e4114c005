/*
 * Binds one installment payment history entry to a list row. setupView looks up the status label
 * and the three subtitle text views once. onBind then fills them from the entry, using localized
 * format strings for the amount, the remaining payment count and the start date.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;

public class ActiveInstallmentRowHolder extends SimpleViewHolderImpl<InstallmentPaymentHistory> {

    public TextView statusView;
    public TextView initialAmountView;
    public TextView remainingPaymentsView;
    public TextView startDateView;

    /**
     * ViewHolder Constructor
     */
    public ActiveInstallmentRowHolder(ViewGroup viewGroup, int resId) {
        super(viewGroup, resId);
    }

    @Override
    public void setupView(View view) {
        statusView = view.findViewById(R.id.status);
        initialAmountView = view.findViewById(R.id.subtitle1);
        remainingPaymentsView = view.findViewById(R.id.subtitle2);
        startDateView = view.findViewById(R.id.subtitle3);
    }

    @Override
    public void onBind(InstallmentPaymentHistory installmentPaymentListItemViewModel) {
        // There is no else branch, so when the entry has no status the label keeps whatever text
        // and background it already showed.
        if(installmentPaymentListItemViewModel.getStatus()!=null) {
            statusView.setText(installmentPaymentListItemViewModel.getStatus().getStatus());
            // The status supplies both the label text and a drawable resource id. The drawable is
            // loaded through ResourcesCompat with a null theme.
            statusView.setBackground(ResourcesCompat.getDrawable(getResources(),installmentPaymentListItemViewModel.getStatus().getDrawable(),null));
        }
        // Each of these lines fills one format string with one value. Only the amount is first
        // passed through Funds.format; the remaining count and the start date are inserted as
        // returned.
        final String InitialTransactionAmount = String.format(getContext().getString(R.string.initial_amount_message_variable_string), Funds.format(installmentPaymentListItemViewModel.getInitialTransactionAmount()));
        final String NumberOfPayRemaining = String.format(getContext().getString(R.string.number_of_pay_message_variable_string), installmentPaymentListItemViewModel.getNumberPayRemaining());
        final String CreatedDate = String.format(getContext().getString(R.string.start_date_message_variable_string), installmentPaymentListItemViewModel.getStartDate());

        initialAmountView.setText(InitialTransactionAmount);
        remainingPaymentsView.setText(NumberOfPayRemaining);
        startDateView.setText(CreatedDate);
    }
}
