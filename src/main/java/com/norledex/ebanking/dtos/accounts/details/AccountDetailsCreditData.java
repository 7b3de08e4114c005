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
