/*
 * Shows a loan or mortgage summary header: balance, payment amount, payment frequency and next
 * payment date, plus an as-of date and divider for mortgages. onBind picks fields by the runtime
 * detail type, testing mortgage before loan, and shows the not-available placeholder for any other
 * detail. The account group type, fixed at construction, sets the accent colour for the balance,
 * payment and frequency text.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.main.tools.ViewContentUtils;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.framework.FRAMEWORK;
import com.norledex.framework.viewholders.BaseViewHolder;

public class LoanHeaderViewHolder extends BaseViewHolder<AccountDetail> {

    public TextView titleView;
    public TextView balanceView;
    public TextView paymentAmountView;
    public TextView nextPaymentDateView;
    public TextView paymentFrequencyView;
    public TextView asOfDateView;
    public View dividerView;
    /**
     * Used only to pick the accent colour when the BadStuff check passes.
     */
    public final AccountGroupType accountGroupType ;


    public LoanHeaderViewHolder(ViewGroup parent, AccountGroupType accountGroupType) {
        // Inflates item_loan_summary_header; the other constructor wraps a view that is already
        // inflated.
        super(parent, R.layout.item_loan_summary_header);
        this.accountGroupType = accountGroupType;
    }

    public LoanHeaderViewHolder(View itemView, AccountGroupType accountGroupType) {
        super(itemView);
        this.accountGroupType = accountGroupType;
    }

    @Override
    public void setupView(View itemView) {
        titleView = itemView.findViewById(R.id.item_title_view);
        balanceView = itemView.findViewById(R.id.funds_header_main_fund_view);
        paymentAmountView = itemView.findViewById(R.id.funds_header_payment_amount);
        nextPaymentDateView = itemView.findViewById(R.id.funds_header_next_payment_date);
        paymentFrequencyView = itemView.findViewById(R.id.funds_header_payment_frequency);
        asOfDateView = itemView.findViewById(R.id.contact_fund_as_of);
        dividerView = itemView.findViewById(R.id.contact_fund_divider);
    }

    @Override
    public void onBind(AccountDetail detail) {
        paymentFrequencyView.setTextColor(getAccentColor());
        balanceView.setTextColor(getAccentColor());
        paymentAmountView.setTextColor(getAccentColor());
        // Each branch writes a different set of views. Views a branch does not touch keep their
        // earlier content, such as the title in the mortgage branch or the divider outside it.
        if (detail instanceof AccountDetailMortgage) {
            AccountDetailMortgage mortgage = (AccountDetailMortgage)detail;
            ViewContentUtils.formatFunds(mortgage.getPaymentAmount(), paymentAmountView);
            // A missing frequency leaves the frequency view's text and description unchanged.
            if (mortgage.getPaymentFrequency()!=null) {
                // The short frequency label follows a slash, so a label reading mo gives /mo. The
                // description comes from a separate resource rather than the slashed text.
                paymentFrequencyView.setText("/" + getString(mortgage.getPaymentFrequency().getResShortId()));
                paymentFrequencyView.setContentDescription(getString(mortgage.getPaymentFrequency().getResShortContentDesc()));
            }
            nextPaymentDateView.setText(mortgage.getFormattedNextPaymentDate());
            asOfDateView.setText(mortgage.getFormattedDateAsOf());
            ViewContentUtils.formatFunds(mortgage.getBalance(), balanceView);
            dividerView.setVisibility(View.VISIBLE);
        } else if (detail instanceof AccountDetailLoan) {
            AccountDetailLoan loan = (AccountDetailLoan) detail;
            // Unlike the mortgage branch, this branch uses the next payment and frequency without
            // null checks, so both must be present.
            nextPaymentDateView.setText(loan.getNextPayment().getFormattedPaymentDate());
            titleView.setText(R.string.MY_MORTGAGE);
            ViewContentUtils.formatFunds(loan.getBalance(), balanceView);
            ViewContentUtils.formatFunds(loan.getNextPayment().getTotalAmount(), paymentAmountView);
            paymentFrequencyView.setText("/" + getString(loan.getPaymentFrequency().getResShortId()));
            paymentFrequencyView.setContentDescription(getString(loan.getPaymentFrequency().getResShortContentDesc()));
        } else {
            // This fallback leaves the payment amount, as-of date and divider untouched.
            balanceView.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            balanceView.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
            paymentFrequencyView.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            paymentFrequencyView.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
            nextPaymentDateView.setText(FRAMEWORK.getFormat().getFormattedNotAvailable());
            nextPaymentDateView.setContentDescription(FRAMEWORK.getFormat().getDescriptionNotAvailable());
        }
    }

    public final int getAccentColor() {
        // When the BadStuff check passes, the colour comes from the group type; otherwise it is
        // the gold resource, whatever the group.
        if (BadStuff.isCIBC()) {
            return accountGroupType.getAssociatedColor(getContext());
        } else {
            return getContext().getColor(R.color.gold);
        }
    }
}
