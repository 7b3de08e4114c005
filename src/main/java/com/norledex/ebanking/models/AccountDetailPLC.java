package com.norledex.ebanking.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * The details of a personal line of credit: limit, rate, payments, activation and the insurance
 * on it.
 */
public class AccountDetailPLC extends AccountDetail {

    @SerializedName("creditLimitAmount")
    private Funds creditLimitAmount;

    @SerializedName("minimumPaymentDueAmount")
    private Funds minimumPaymentDueAmount;

    /** The yearly interest rate in percent, as the server writes it ("8.45"). */
    @SerializedName("interestRate")
    private String interestRate;

    @SerializedName("nextPaymentDate")
    private Date nextPaymentDate;

    @SerializedName("lastPaymentDate")
    private Date lastPaymentDate;

    @SerializedName("activationDate")
    private Date activationDate;

    /** The amount that pays the line of credit off, as the server writes it ("1234.56"). */
    @SerializedName("plcPayoutBalance")
    private String plcPayoutBalance;

    @SerializedName("statementDate")
    private Date statementDate;

    /** The names of the insurance coverages on the line of credit. */
    @SerializedName("insuranceCoverages")
    private List<String> insuranceCoverages;

    public Funds getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public Funds getMinimumPaymentDueAmount() {
        return minimumPaymentDueAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getFormattedNextPaymentDate() {
        return formatDate(nextPaymentDate);
    }

    public String getFormattedLastPaymentDate() {
        return formatDate(lastPaymentDate);
    }

    public String getPlcPayoutBalance() {
        return plcPayoutBalance;
    }

    public String getFormattedStatementDate() {
        return formatDate(statementDate);
    }

    public String getFormattedActivationDate() {
        return formatDate(activationDate);
    }

    /**
     * A formatted date as read aloud: the date itself, or "not available" for the "-" shown when
     * there is none.
     */
    public String getFormattedContentDescription(String formattedDate) {
        if (formattedDate == null || Funds.NOT_AVAILABLE.equals(formattedDate)) {
            return Funds.formatAbsoluteContentDescriptionNotApplicable(null);
        }
        return formattedDate;
    }

    /**
     * The coverages, one a line; null when there are none.
     */
    public String getFormattedInsuranceCoverages(Context context) {
        if (insuranceCoverages == null || insuranceCoverages.isEmpty()) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (String coverage : insuranceCoverages) {
            if (coverage == null || coverage.isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(coverage);
        }
        return text.length() == 0 ? null : text.toString();
    }
}
