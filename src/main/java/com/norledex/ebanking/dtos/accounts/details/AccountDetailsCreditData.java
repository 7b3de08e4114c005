package com.norledex.ebanking.dtos.accounts.details;

import com.norledex.ebanking.models.Funds;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The details of one credit card account as the accounts service sends them.
 */
public class AccountDetailsCreditData implements Serializable {

    @SerializedName("accountDetails")
    public AccountDetails accountDetails;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    /** The amount due on the card (the statement's, else what is owed now); zero when unknown. */
    public BigDecimal getAmountDue() {
        Details details = accountDetails == null ? null : accountDetails.details;
        return details == null ? BigDecimal.ZERO
                : Amount.value(details.amountDue != null ? details.amountDue : details.balanceOwing);
    }

    /** The minimum payment due on the card; zero when unknown. */
    public BigDecimal getMinimumPaymentDue() {
        return accountDetails == null || accountDetails.details == null ? BigDecimal.ZERO
                : Amount.value(accountDetails.details.minPaymentDueAmount);
    }

    /** What is owed on the card now; zero when unknown. */
    public BigDecimal getCurrentBalance() {
        return accountDetails == null || accountDetails.details == null ? BigDecimal.ZERO
                : Amount.value(accountDetails.details.balanceOwing);
    }

    public static class AccountDetails implements Serializable {

        @SerializedName("details")
        public Details details;

        public Details getDetails() {
            return details;
        }
    }

    public static class Details implements Serializable {

        /** What the client owes on the card now. */
        @SerializedName("balanceOwing")
        public Amount balanceOwing;

        /** The minimum payment due on the last statement. */
        @SerializedName("minPaymentDueAmount")
        public Amount minPaymentDueAmount;
        /** The amount due on the last statement. */
        @SerializedName("amountDue")
        public Amount amountDue;

        public Amount getBalanceOwing() {
            return balanceOwing;
        }

        public Amount getMinPaymentDueAmount() {
            return minPaymentDueAmount;
        }
    }

    /**
     * An amount as the server writes it: a decimal string and its currency code.
     */
    public static class Amount implements Serializable {

        @SerializedName("amount")
        public String amount;

        @SerializedName("currency")
        public String currency;

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * The amount formatted for display in its currency; "-" when the amount is missing or not a
         * number.
         */
        /** The amount as a number; zero when it is missing or not a number. */
        static BigDecimal value(Amount amount) {
            if (amount == null || amount.amount == null) {
                return BigDecimal.ZERO;
            }
            try {
                return new BigDecimal(amount.amount.trim());
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }

        public String getFormattedAmount() {
            if (amount == null) {
                return Funds.NOT_AVAILABLE;
            }
            try {
                return Funds.formatAmount(new BigDecimal(amount.trim()), currency == null ? Funds.CAD : currency);
            } catch (NumberFormatException e) {
                return Funds.NOT_AVAILABLE;
            }
        }
    }
}
