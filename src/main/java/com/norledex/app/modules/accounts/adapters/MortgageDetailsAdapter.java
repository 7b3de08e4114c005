/*
 * Builds the cells of a mortgage's two tabs from the account detail and the payments the base
 * adapter holds. The summary adds a header, then a terms block and a next-payment block, then one
 * header and block for each reported year. When the detail is null, both blocks keep their labels
 * but show the not-available text and description. The payments tab binds only pages already
 * fetched and copies their has-next flag into the inherited hasNextPage field. addFunds turns each
 * missing amount into the same not-available pair.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailMortgage;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.MortgagePayments;
import com.norledex.framework.viewholders.model.HolderData;

import java.util.ArrayList;

/**
 * The rows of a mortgage's details: its Summary (the rate and its terms, the next payment and
 * what it carries, what was paid each year) and its Payments (the payments fetched so far, a page
 * at a time, bound by bindPayments).
 */
public class MortgageDetailsAdapter extends AccountDetailsBaseAdapter {

    /**
     * Everything is handed to the base adapter. The detail and the payments may be null;
     * prepareSummary and preparePayments check for null before reading them.
     */
    public MortgageDetailsAdapter(Context context, Account account, AccountDetailMortgage accountDetail, MortgagePayments payments) {
        super(context, account, accountDetail, payments);
    }

    @Override
    public void prepareHeader(Context context, ArrayList<Cells> headerCells) {
        // The screen's own header (balance, next payment) stands above the tabs.
    }

    @Override
    public void prepareSummary(Context context, ArrayList<Cells> summaryCells) {
        // The base adapter's detail is cast to the mortgage type; a null detail selects the
        // not-available rows below.
        AccountDetailMortgage detail = (AccountDetailMortgage) getAccountDetail();
        summaryCells.add(new Cells(ViewTypes.HEADER_A, context.getString(R.string.MY_MORTGAGE)));

        HolderData terms = new HolderData();
        if (detail == null) {
            terms.add(context.getString(R.string.loan_details_interest_rate), getFormattedNotAvailable(), getDescriptionNotAvailable());
            terms.add(context.getString(R.string.loan_details_payment_frequency), getFormattedNotAvailable(), getDescriptionNotAvailable());
            terms.add(context.getString(R.string.maturity_date), getFormattedNotAvailable(), getDescriptionNotAvailable());
            terms.add(context.getString(R.string.layouts_mortgage_remaining_amortization), getFormattedNotAvailable(), getDescriptionNotAvailable());
        } else {
            // The rate is passed into a formatting string; the frequency shows its own string
            // resource; each falls back to the not-available text when null.
            terms.add(context.getString(R.string.loan_details_interest_rate),
                    detail.getInterestRate() != null ? context.getString(R.string.loan_details_interest_rate_value, detail.getInterestRate()) : getFormattedNotAvailable());
            terms.add(context.getString(R.string.loan_details_payment_frequency),
                    detail.getPaymentFrequency() != null ? context.getString(detail.getPaymentFrequency().getResId()) : getFormattedNotAvailable());
            terms.add(context.getString(R.string.maturity_date),
                    detail.getMaturityDate() != null ? detail.getFormattedMaturityDate(false) : getFormattedNotAvailable());
            // The amortization value and its description come straight from the detail, with no
            // null fallback here.
            terms.add(context.getString(R.string.layouts_mortgage_remaining_amortization), detail.getFormattedRemainingAmortization(),
                    detail.getRemainingAmortizationContentDescription());
        }
        summaryCells.add(new Cells(ViewTypes.SUMMARY, terms));

        summaryCells.add(new Cells(ViewTypes.HEADER_C, context.getString(R.string.loan_details_next_payment)));
        HolderData payment = new HolderData();
        if (detail == null) {
            payment.add(context.getString(R.string.loan_details_payment_date), getFormattedNotAvailable(), getDescriptionNotAvailable());
            payment.add(context.getString(R.string.layouts_mortgage_principal_and_interest), getFormattedNotAvailable(), getDescriptionNotAvailable());
            payment.add(context.getString(R.string.layouts_mortgage_property_taxes), getFormattedNotAvailable(), getDescriptionNotAvailable());
            payment.add(context.getString(R.string.loan_details_insurance), getFormattedNotAvailable(), getDescriptionNotAvailable());
            payment.add(context.getString(R.string.loan_details_total_payment), getFormattedNotAvailable(), getDescriptionNotAvailable());
        } else {
            // The next payment date is added without a content description or a null fallback. The
            // four amounts go through addFunds.
            payment.add(context.getString(R.string.loan_details_payment_date), detail.getFormattedNextPaymentDate());
            addFunds(payment, context.getString(R.string.layouts_mortgage_principal_and_interest), detail.getPrincipalAndInterestAmount());
            addFunds(payment, context.getString(R.string.layouts_mortgage_property_taxes), detail.getPropertyTaxes());
            addFunds(payment, context.getString(R.string.loan_details_insurance), detail.getMortgageLifeInsuranceAmount());
            addFunds(payment, context.getString(R.string.loan_details_total_payment), detail.getPaymentAmount());
        }
        summaryCells.add(new Cells(ViewTypes.SUMMARY, payment));

        // What was paid in each year the bank reports.
        if (detail != null && detail.getAnnualSummaries() != null) {
            for (AccountDetailMortgage.AnnualSummary year : detail.getAnnualSummaries()) {
                // Entries that are null, or whose summary is null, are skipped. For example, a
                // list of three years with one null entry adds two header and block pairs.
                if (year == null || year.getAnnualSummary() == null) {
                    continue;
                }
                AccountDetailMortgage.Summary paid = year.getAnnualSummary();
                // Each year's header is the year passed into a formatting string.
                summaryCells.add(new Cells(ViewTypes.HEADER_C, context.getString(R.string.layouts_mortgage_year_paid, year.getYear())));
                HolderData yearData = new HolderData();
                addFunds(yearData, context.getString(R.string.loan_details_principal), paid.getPrincipalPaid());
                addFunds(yearData, context.getString(R.string.loan_details_interest), paid.getInterestPaid());
                addFunds(yearData, context.getString(R.string.layouts_mortgage_property_taxes), paid.getTaxPaid());
                summaryCells.add(new Cells(ViewTypes.SUMMARY, yearData));
            }
        }
    }

    @Override
    public void preparePayments(Context context, ArrayList<Cells> paymentCells) {
        // The payments come in pages after the details; those already held are bound now.
        if (getPayments() != null) {
            // The flag is copied before binding, so the list knows whether to ask for another
            // page.
            hasNextPage = getPayments().isHasNext();
            bindPayments(context, getPayments().getMortgagePayments(), paymentCells);
        }
    }

    /**
     * A null amount gets the not-available text and description. Any other amount is formatted,
     * together with its content description.
     */
    private void addFunds(HolderData data, String label, Funds funds) {
        if (funds == null) {
            data.add(label, getFormattedNotAvailable(), getDescriptionNotAvailable());
        } else {
            data.add(label, Funds.format(funds), Funds.formatContentDescription(funds));
        }
    }
}
