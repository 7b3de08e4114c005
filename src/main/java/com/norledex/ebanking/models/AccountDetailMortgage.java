package com.norledex.ebanking.models;

import com.norledex.ebanking.types.InterestRateType;
import com.norledex.ebanking.types.PaymentFrequency;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The details of a mortgage: balance as of a date, rate and maturity, the payment and how it
 * splits, the remaining amortization and prepayment privilege, and a summary of each year.
 */
public class AccountDetailMortgage extends AccountDetail {

    @SerializedName("balance")
    private Funds balance;

    @SerializedName("dateAsOf")
    private Date dateAsOf;

    /** The yearly interest rate in percent, as the server writes it ("4.79"). */
    @SerializedName("interestRate")
    private String interestRate;

    @SerializedName("interestRateType")
    private InterestRateType interestRateType;

    @SerializedName("maturityDate")
    private Date maturityDate;

    @SerializedName("nextPaymentDate")
    private Date nextPaymentDate;

    @SerializedName("paymentAmount")
    private Funds paymentAmount;

    @SerializedName("paymentFrequency")
    private PaymentFrequency paymentFrequency;

    @SerializedName("principalAndInterestAmount")
    private Funds principalAndInterestAmount;

    @SerializedName("propertyTaxes")
    private Funds propertyTaxes;

    @SerializedName("mortgageLifeInsuranceAmount")
    private Funds mortgageLifeInsuranceAmount;

    @SerializedName("remainingPrepaymentPrivilege")
    private Funds remainingPrepaymentPrivilege;

    /** The remaining amortization in months. */
    @SerializedName("remainingAmortizationMonths")
    private int remainingAmortizationMonths;

    /** The code of the problem the server met gathering the details, if any. */
    @SerializedName("mortgageErrorCode")
    private String mortgageErrorCode;

    @SerializedName("annualSummaries")
    private List<AnnualSummary> annualSummaries;

    public Funds getBalance() {
        return balance;
    }

    /** The balance shown, which the details screen takes from the account itself. */
    public void setBalance(Funds balance) {
        this.balance = balance;
    }

    public String getFormattedDateAsOf() {
        return formatDate(dateAsOf);
    }

    public String getInterestRate() {
        return interestRate;
    }

    public InterestRateType getInterestRateType() {
        return interestRateType;
    }

    public Date getMaturityDate() {
        return maturityDate;
    }

    /**
     * The maturity date, written out in full ("January 5, 2027") when {@code longFormat} is true
     * and short ("Jan 5, 2027") otherwise; "-" when there is none.
     */
    public String getFormattedMaturityDate(boolean longFormat) {
        if (!longFormat || maturityDate == null) {
            return formatDate(maturityDate);
        }
        return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(maturityDate);
    }

    public String getFormattedNextPaymentDate() {
        return formatDate(nextPaymentDate);
    }

    public Funds getPaymentAmount() {
        return paymentAmount;
    }

    public PaymentFrequency getPaymentFrequency() {
        return paymentFrequency;
    }

    public Funds getPrincipalAndInterestAmount() {
        return principalAndInterestAmount;
    }

    public Funds getPropertyTaxes() {
        return propertyTaxes;
    }

    public Funds getMortgageLifeInsuranceAmount() {
        return mortgageLifeInsuranceAmount;
    }

    public Funds getRemainingPrepaymentPrivilege() {
        return remainingPrepaymentPrivilege;
    }

    public String getMortgageErrorCode() {
        return mortgageErrorCode;
    }

    public List<AnnualSummary> getAnnualSummaries() {
        return annualSummaries;
    }

    private static boolean french() {
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage());
    }

    /** The remaining amortization as shown: "24 yrs 6 mos" ("24 ans 6 mois" in French). */
    public String getFormattedRemainingAmortization() {
        int years = remainingAmortizationMonths / 12;
        int months = remainingAmortizationMonths % 12;
        return french() ? years + " ans " + months + " mois" : years + " yrs " + months + " mos";
    }

    /** The remaining amortization as read aloud: "24 years 6 months". */
    public String getRemainingAmortizationContentDescription() {
        int years = remainingAmortizationMonths / 12;
        int months = remainingAmortizationMonths % 12;
        if (french()) {
            return years + (years == 1 ? " an " : " ans ") + months + " mois";
        }
        return years + (years == 1 ? " year " : " years ") + months + (months == 1 ? " month" : " months");
    }

    /**
     * What was paid on the mortgage in one year.
     */
    public static class AnnualSummary implements Serializable {

        @SerializedName("year")
        private String year;

        @SerializedName("annualSummary")
        private Summary annualSummary;

        public String getYear() {
            return year;
        }

        public Summary getAnnualSummary() {
            return annualSummary;
        }
    }

    /**
     * The principal, extra principal, interest, penalty interest and property taxes paid.
     */
    public static class Summary implements Serializable {

        @SerializedName("principalPaid")
        private Funds principalPaid;

        @SerializedName("extraPrincipalPaid")
        private Funds extraPrincipalPaid;

        @SerializedName("interestPaid")
        private Funds interestPaid;

        @SerializedName("penaltyInterestPaid")
        private Funds penaltyInterestPaid;

        @SerializedName("taxPaid")
        private Funds taxPaid;

        public Funds getPrincipalPaid() {
            return principalPaid;
        }

        public Funds getExtraPrincipalPaid() {
            return extraPrincipalPaid;
        }

        public Funds getInterestPaid() {
            return interestPaid;
        }

        public Funds getPenaltyInterestPaid() {
            return penaltyInterestPaid;
        }

        public Funds getTaxPaid() {
            return taxPaid;
        }
    }
}
