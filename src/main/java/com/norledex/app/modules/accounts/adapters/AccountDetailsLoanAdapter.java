/*
 * Fills the loan detail rows for the base adapter, which calls these prepare methods from its own
 * constructor; no mortgage payments are passed in. The summary list holds the loan terms, the
 * disbursement and the next payment, each as a SUMMARY card after a heading, plus a list of
 * insurance coverages when there are any. The payments list holds one heading row per past
 * payment. A missing detail turns each summary value into the not-available placeholder and leaves
 * the prepared payments list empty.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailLoan;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.LoanPayment;
import com.norledex.framework.viewholders.model.HeadingHolderData;
import com.norledex.framework.viewholders.model.HolderData;

import java.util.ArrayList;

public class AccountDetailsLoanAdapter extends AccountDetailsBaseAdapter {

    public AccountDetailsLoanAdapter(Context context, Account account, AccountDetailLoan accountDetail) {
        // Payments are null here, so the loan rows come from the detail alone.
        super(context, account, accountDetail, null);
    }

    @Override
    public void prepareSummary(Context context, ArrayList<AccountDetailsBaseAdapter.Cells> summaryCells) {

        // The cast holds because the constructor accepts only an AccountDetailLoan; the value is
        // null when the caller passed null.
        AccountDetailLoan detail = (AccountDetailLoan) getAccountDetail();

        summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.HEADER_A, context.getString(R.string.loan_details_summary)));

        HolderData loanData = new HolderData();

        // Each missing value becomes a formatted placeholder with a matching spoken description,
        // keeping the same four labels as the filled case.
        if (detail == null) {
            loanData.add(context.getString(R.string.loan_details_interest_rate), getFormattedNotAvailable(), getDescriptionNotAvailable());
            loanData.add(context.getString(R.string.loan_details_payment_frequency), getFormattedNotAvailable(), getDescriptionNotAvailable());
            loanData.add(context.getString(R.string.loan_details_renewal_date), getFormattedNotAvailable(), getDescriptionNotAvailable());
            loanData.add(context.getString(R.string.loan_details_amortization_period), getFormattedNotAvailable(), getDescriptionNotAvailable());

        } else {
            // The rate is inserted into a format string resource rather than shown as a raw
            // number.
            loanData.add(context.getString(R.string.loan_details_interest_rate), context.getString(R.string.loan_details_interest_rate_value, detail.getInterestRate()));
            loanData.add(context.getString(R.string.loan_details_payment_frequency), context.getString(detail.getPaymentFrequency().getResId()));
            loanData.add(context.getString(R.string.loan_details_renewal_date), detail.getFormattedLoanRenewalDate());
            // The period is joined to the months label with a space; for example, 60 becomes "60 "
            // followed by that label.
            loanData.add(context.getString(R.string.loan_details_amortization_period), detail.getAmortizationPeriod() + " " + context.getString(R.string.loan_details_months));
        }

        summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.SUMMARY, loanData));

        // Disbursement gets its own card, so it appears apart from the loan terms.
        HolderData discData = new HolderData();

        if (detail == null) {
            discData.add(context.getString(R.string.loan_details_disbursement_date), getFormattedNotAvailable(), getDescriptionNotAvailable());
            discData.add(context.getString(R.string.loan_details_disbursement_amount), getFormattedNotAvailable(), getDescriptionNotAvailable());
        } else {
            discData.add(context.getString(R.string.loan_details_disbursement_date), detail.getFormattedDisbursementDate());
            discData.add(context.getString(R.string.loan_details_disbursement_amount), Funds.format(detail.getDisbursementAmount()),
                         Funds.formatContentDescription(detail.getDisbursementAmount()));
        }

        summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.SUMMARY, discData));

        // HEADER_C switches to the tablet header layout on tablets, unlike the HEADER_A summary
        // title above.
        summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.HEADER_C, context.getString(R.string.loan_details_next_payment)));

        HolderData paymentData = new HolderData();

        if (detail == null) {
            paymentData.add(context.getString(R.string.loan_details_principal), getFormattedNotAvailable(), getDescriptionNotAvailable());
            paymentData.add(context.getString(R.string.loan_details_interest), getFormattedNotAvailable(), getDescriptionNotAvailable());
            paymentData.add(context.getString(R.string.loan_details_insurance), getFormattedNotAvailable(), getDescriptionNotAvailable());
            paymentData.add(context.getString(R.string.loan_details_payment_date), getFormattedNotAvailable(), getDescriptionNotAvailable());
        } else {

            // Precondition: a present detail must carry a next payment, because its amounts are
            // read below without a check.
            LoanPayment payment = detail.getNextPayment();

            paymentData.add(context.getString(R.string.loan_details_principal), Funds.format(payment.getPrincipalAmount()),
                            Funds.formatContentDescription(payment.getPrincipalAmount()));
            paymentData.add(context.getString(R.string.loan_details_interest), Funds.format(payment.getInterestAmount()),
                            Funds.formatContentDescription(payment.getInterestAmount()));
            paymentData.add(context.getString(R.string.loan_details_insurance), Funds.format(payment.getInsuranceAmount()),
                            Funds.formatContentDescription(payment.getInsuranceAmount()));

            paymentData.add(context.getString(R.string.loan_details_payment_date), payment.getFormattedPaymentDate());
        }

        summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.SUMMARY, paymentData));


        // The coverage heading and its rows appear only when there is at least one coverage, and
        // each coverage string becomes one DATA_LIST_ITEM row.
        if (detail != null && detail.getInsuranceCoverages() != null && detail.getInsuranceCoverages().size() != 0) {
            summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.HEADER_C, context.getString(R.string.loan_details_insurance_coverage)));

            for (String coverage: detail.getInsuranceCoverages()) {
                summaryCells.add(new AccountDetailsBaseAdapter.Cells(ViewTypes.DATA_LIST_ITEM, coverage));
            }
        }
    }

    /**
     * Adds nothing, so loan lists start with their own rows on phones as well as on tablets.
     */
    @Override
    public void prepareHeader(Context context, ArrayList<AccountDetailsBaseAdapter.Cells> headerCells) {
        //Header is not available for Loan
    }

    @Override
    public void preparePayments(Context context, ArrayList<Cells> paymentCells) {

        // Precondition: a present detail must return a non-null payments list, because it is
        // iterated directly.
        AccountDetailLoan detail = (AccountDetailLoan) getAccountDetail();

        if (detail != null) {

            // Rows follow the order of the detail's payments, and unlike rows from bindPayments
            // they also carry insurance and transit.
            for (LoanPayment payment : detail.getPayments()) {

                String titlePayment = payment.getFormattedPaymentDate();

                HolderData paymentData = new HolderData();

                paymentData.add(context.getString(R.string.loan_details_total_payment), Funds.format(payment.getTotalAmount()),
                                Funds.formatContentDescription(payment.getTotalAmount()));
                paymentData.add(context.getString(R.string.loan_details_principal), Funds.format(payment.getPrincipalAmount()),
                                Funds.formatContentDescription(payment.getPrincipalAmount()));
                paymentData.add(context.getString(R.string.loan_details_interest), Funds.format(payment.getInterestAmount()),
                                Funds.formatContentDescription(payment.getInterestAmount()));
                paymentData.add(context.getString(R.string.loan_details_insurance), Funds.format(payment.getInsuranceAmount()),
                                Funds.formatContentDescription(payment.getInsuranceAmount()));

                // A missing transit or account number shows the placeholder pair instead of the
                // entry being dropped, so every card has the same six labels.
                if (payment.getAccountTransit() != null) {
                    paymentData.add(context.getString(R.string.loan_details_paid_from_transit), payment.getAccountTransit());
                } else {
                    paymentData.add(context.getString(R.string.loan_details_paid_from_transit), getFormattedNotAvailable(), getDescriptionNotAvailable());
                }

                if (payment.getAccountNumber() != null) {
                    paymentData.add(context.getString(R.string.loan_details_paid_from_account), payment.getAccountNumber());
                } else {
                    paymentData.add(context.getString(R.string.loan_details_paid_from_account), getFormattedNotAvailable(), getDescriptionNotAvailable());
                }

                // These rows use PAYMENT_HEADING_B, the type that bindPayments removes, so a later
                // bindPayments call on this list replaces them.
                paymentCells.add(new Cells(ViewTypes.PAYMENT_HEADING_B, new HeadingHolderData(titlePayment, paymentData)));

            }
        }

    }
}
