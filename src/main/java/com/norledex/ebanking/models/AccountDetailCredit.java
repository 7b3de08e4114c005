/*
 * Gson fills the fields from the details service's JSON by their serialized names, and most
 * getters return them as received. Dates are turned into text through AccountDetail.formatDate, so
 * a missing date shows as Funds.NOT_AVAILABLE. The rewards text depends on creditPointType:
 * CreditPointsType.find maps it, cash back kinds show pointBalance as money, and all other kinds
 * show creditPoints as a whole number. productKeyName is the key AccountContent uses to look up
 * the card product.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.types.CreditPointsType;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The details of a credit card account: balances and limit, statement and payments, insurance and
 * rewards points.
 */
public class AccountDetailCredit extends AccountDetail {

    @SerializedName("amountDue")
    private Funds amountDue;

    @SerializedName("availableCredit")
    private Funds availableCredit;

    @SerializedName("balanceOwing")
    private Funds balanceOwing;

    @SerializedName("creditLimitAmount")
    private Funds creditLimitAmount;

    @SerializedName("lastPaymentAmount")
    private Funds lastPaymentAmount;

    @SerializedName("minimumPaymentDueAmount")
    private Funds minimumPaymentDueAmount;

    @SerializedName("statementBalance")
    private Funds statementBalance;

    @SerializedName("lastPaymentDate")
    private Date lastPaymentDate;

    @SerializedName("nextPaymentDate")
    private Date nextPaymentDate;

    @SerializedName("statementDate")
    private Date statementDate;

    /**
     * May be null or may hold null entries; getStringInsuranceCoverages handles both.
     */
    @SerializedName("insuranceCoverages")
    private InsuranceCoverage[] insuranceCoverages;

    @SerializedName("productKeyName")
    private String productKeyName;

    /** The kind of rewards the card earns, a CreditPointsType code. */
    @SerializedName("creditPointType")
    private String creditPointType;

    /**
     * Boxed, so a missing value stays null, and the points text then shows 0.
     */
    @SerializedName("creditPoints")
    private Integer creditPoints;

    /** The rewards balance: points, or dollars of cash back. */
    @SerializedName("pointBalance")
    private float pointBalance;

    /**
     * A missing key leaves this primitive false.
     */
    @SerializedName("hasPoints")
    private boolean hasPoints;

    public Funds getAmountDue() {
        return amountDue;
    }

    public Funds getAvailableCredit() {
        return availableCredit;
    }

    public Funds getBalanceOwing() {
        return balanceOwing;
    }

    public Funds getCreditLimitAmount() {
        return creditLimitAmount;
    }

    public Funds getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public Funds getMinimumPaymentDueAmount() {
        return minimumPaymentDueAmount;
    }

    public Funds getStatementBalance() {
        return statementBalance;
    }

    public Date getStatementDate() {
        return statementDate;
    }

    public String getFormattedLastPaymentDate() {
        return formatDate(lastPaymentDate);
    }

    public String getFormattedNextPaymentDate() {
        return formatDate(nextPaymentDate);
    }

    public String getFormattedStatementDate() {
        return formatDate(statementDate);
    }

    public InsuranceCoverage[] getInsuranceCoverages() {
        return insuranceCoverages;
    }

    /**
     * The coverages as one line, separated by commas; "-" when there are none.
     */
    public String getStringInsuranceCoverages() {
        if (insuranceCoverages == null || insuranceCoverages.length == 0) {
            return Funds.NOT_AVAILABLE;
        }
        StringBuilder text = new StringBuilder();
        for (InsuranceCoverage coverage : insuranceCoverages) {
            // A null entry or an empty name adds nothing; coverages named "A", null and "" give
            // just "A".
            String name = coverage == null ? null : coverage.getDisplayName();
            if (name == null || name.isEmpty()) {
                continue;
            }
            // The separator goes only between names, never before the first one.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(name);
        }
        // When every entry was skipped, the result matches the no-coverage case.
        return text.length() == 0 ? Funds.NOT_AVAILABLE : text.toString();
    }

    public String getProductKeyName() {
        return productKeyName;
    }

    public String getCreditPointType() {
        return creditPointType;
    }

    public Integer getCreditPoints() {
        return creditPoints;
    }

    public float getPointBalance() {
        return pointBalance;
    }

    public boolean isHasPoints() {
        return hasPoints;
    }

    private boolean isCashBack() {
        // Only these two kinds count as cash back; any other result of find selects the points
        // text.
        CreditPointsType type = CreditPointsType.find(creditPointType);
        return type == CreditPointsType.CASH_BACK || type == CreditPointsType.COSTCO_CASHBACK;
    }

    /**
     * The rewards balance as shown: dollars for cash back cards, a grouped number of points
     * otherwise.
     */
    public String getFormattedCreditPoints() {
        if (isCashBack()) {
            // BigDecimal.valueOf receives the float widened to double, so 12.5f arrives as 12.5
            // before Funds.format turns it into money text.
            return Funds.format(BigDecimal.valueOf(pointBalance));
        }
        // Grouped by the device locale: 12345 prints as "12,345" in English, and a null count
        // prints "0".
        return NumberFormat.getIntegerInstance(Locale.getDefault()).format(creditPoints != null ? creditPoints : 0);
    }

    /**
     * The rewards balance as read out by accessibility services.
     */
    public String getFormattedCashBackContentDescription() {
        // Cash back is read out as money; points reuse the shown text, so the screen reader hears
        // what is displayed.
        if (isCashBack()) {
            return Funds.formatContentDescription(BigDecimal.valueOf(pointBalance));
        }
        return getFormattedCreditPoints();
    }
}
