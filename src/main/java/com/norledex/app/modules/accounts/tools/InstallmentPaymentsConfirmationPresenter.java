package com.norledex.app.modules.accounts.tools;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.tools.basic.DateUtils;

/**
 * Every term value comes from the first term only; other terms are ignored.
 */
public class InstallmentPaymentsConfirmationPresenter extends BaseObservable {

    public final InstallmentPayment installmentPayment;

    public InstallmentPaymentsConfirmationPresenter(@NonNull InstallmentPayment installmentPayment ) {
        this.installmentPayment = installmentPayment;
    }

    /**
     * True for a null payment, null terms or an empty list. Each term getter checks this before
     * calling get(0), so get(0) never sees an empty list.
     */
    public final boolean isTermsEmpty() {
        if ((installmentPayment == null || installmentPayment.getTerms() == null
                || installmentPayment.getTerms().size() <= 0) ) {
            return true;
        }
        return false;
    }
    /**
     * Returns the date when the installment payment confirmation is made.
     */
    @Bindable
    public String getFormattedConfirmationDate() {
        String shortDate = "-";

        // The payment itself is dereferenced here. A missing date gives "-", and a present one
        // uses the short date format.
        if (installmentPayment.getDate() != null) {
            shortDate = DateUtils.formatDate(installmentPayment.getDate(), DateUtils.getShortFormat());
        }

        return shortDate;
    }

    /**
     * Returns the interest rate of the first term.
     * @return string representation of the interest rate.
     */
    @Bindable
    public String getInterestRate() {
        String interestRate = "-";
        String percentageSign = "%";

        if (!isTermsEmpty()
                && installmentPayment.getTerms().get(0).getTermRatePercentage() != null) {
            // The value's own string form is used with no fixed decimals or locale spacing, unlike
            // the details screen, which formats to two decimals.
            interestRate = installmentPayment.getTerms().get(0).getTermRatePercentage() + percentageSign;
        }
        return interestRate;
    }

    /**
     * Returns the monthly monetary amount that will be payable
     * @return formatted monthly payment amount without currency or the default '-'
     */
    public CharSequence getMonthlyPaymentAmount() {
        String monthlyPaymentAmount = "-";

        if(!isTermsEmpty()
                && installmentPayment.getTerms().get(0).getTermPaymentAmount() != null) {
            // The amount is formatted without a currency symbol, as are the fee and total below.
            monthlyPaymentAmount = installmentPayment.getTerms().get(0).getTermPaymentAmount().getFormattedAmountNoCurrency();
        }

        return monthlyPaymentAmount;
    }

    /**
     * returns one time installment fee of a payment plan.
     */
    @Bindable
    public CharSequence getOneTimeInstallmentFee() {
        String oneTimeInstallmentFee = "-";

        if (!isTermsEmpty()
                && installmentPayment.getTerms().get(0).getTermSetupFeeAmount() != null) {
            oneTimeInstallmentFee = installmentPayment.getTerms().get(0).getTermSetupFeeAmount().getFormattedAmountNoCurrency();
        }

        return oneTimeInstallmentFee;
    }

    /**
     * Returns the length of the selected plan
     * @return string representation of the plan length of the first term
     */
    public String getSelectedPlan(Context context) {
        String planLength = "-";

        if (!isTermsEmpty()
                && installmentPayment.getTerms().get(0).getTermDuration() != null) {
            // The duration's string form fills the plan-length resource placeholder.
            planLength = context.getResources().getString(2132020055,
                    installmentPayment.getTerms().get(0).getTermDuration().toString());
        }

        return planLength;
    }
    /**
    * Returns the total amount of the installment payment plan.
    * @return string representation of the total payment information.
    */

    public CharSequence getTotalAmount() {

        String totalAmount = "-";

        if (!isTermsEmpty()
                && installmentPayment.getTerms().get(0).getTotalAmount() != null) {
            totalAmount = installmentPayment.getTerms().get(0).getTotalAmount().getFormattedAmountNoCurrency();
        }
        return totalAmount;
    }

}
