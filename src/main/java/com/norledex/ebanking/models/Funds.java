package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * An amount of money in a currency, as the services send it, with the formatting used on screen
 * and in accessibility descriptions.
 */
public class Funds implements Serializable {

    public static final String CAD = "CAD";
    public static final String USD = "USD";
    public static final String NOT_AVAILABLE = "-";

    @SerializedName("currency")
    private String currencyCode = CAD;

    @SerializedName("amount")
    private BigDecimal amount;

    /**
     * The amount converted to Canadian dollars, when the service sends one for a foreign
     * currency account.
     */
    @SerializedName("cadAmount")
    private BigDecimal cadAmount;

    public Funds() {
    }

    public Funds(String currencyCode, BigDecimal amount) {
        this.currencyCode = currencyCode;
        this.amount = amount;
    }

    /** The amount with its sign turned; null when there is no amount. */
    public BigDecimal negate() {
        return amount == null ? null : amount.negate();
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode == null ? CAD : currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * The Canadian-dollar value: the converted amount when there is one, else the amount itself
     * for a CAD balance, else null.
     */
    public BigDecimal getCadAmount() {
        if (cadAmount != null) {
            return cadAmount;
        }
        return CAD.equalsIgnoreCase(getCurrencyCode()) ? amount : null;
    }

    public void setCadAmount(BigDecimal cadAmount) {
        this.cadAmount = cadAmount;
    }

    public boolean isNegative() {
        return amount != null && amount.signum() < 0;
    }

    /** The amount with its currency sign but no minus sign ("$1,234.56"); "-" when there is none. */
    public String getFormattedAbsoluteAmount() {
        return amount == null ? NOT_AVAILABLE : formatAmount(amount.abs(), getCurrencyCode());
    }

    /** The amount without its currency sign ("1,234.56"); "-" when there is none. */
    public String getFormattedAmountNoCurrency() {
        if (amount == null) {
            return NOT_AVAILABLE;
        }
        NumberFormat number = NumberFormat.getNumberInstance(locale());
        number.setMinimumFractionDigits(2);
        number.setMaximumFractionDigits(2);
        number.setRoundingMode(RoundingMode.HALF_UP);
        return number.format(amount);
    }

    public String getFormattedAmount() {
        return format(this);
    }

    public String getContentDescription() {
        return formatContentDescription(this);
    }

    private static Locale locale() {
        Locale locale = Locale.getDefault();
        return "fr".equalsIgnoreCase(locale.getLanguage()) ? Locale.CANADA_FRENCH : Locale.CANADA;
    }

    /**
     * "$1,234.56" for CAD, "-$12.00" for a negative amount, "US$1,234.56" for USD and the ISO code
     * after other currencies; "-" when there is no amount.
     */
    public static String format(Funds funds) {
        if (funds == null || funds.getAmount() == null) {
            return NOT_AVAILABLE;
        }
        return formatAmount(funds.getAmount(), funds.getCurrencyCode());
    }

    public static String format(BigDecimal amount) {
        return amount == null ? NOT_AVAILABLE : formatAmount(amount, CAD);
    }

    public static String formatAmount(BigDecimal amount, String currencyCode) {
        Locale locale = locale();
        NumberFormat number = NumberFormat.getNumberInstance(locale);
        number.setMinimumFractionDigits(2);
        number.setMaximumFractionDigits(2);
        number.setRoundingMode(RoundingMode.HALF_UP);
        String digits = number.format(amount.abs());
        String symbol;
        if (currencyCode == null || CAD.equalsIgnoreCase(currencyCode)) {
            symbol = "$";
        } else if (USD.equalsIgnoreCase(currencyCode)) {
            symbol = "US$";
        } else {
            symbol = null;
        }
        String sign = amount.signum() < 0 ? "-" : "";
        if (symbol == null) {
            return sign + digits + " " + currencyCode.toUpperCase(Locale.ROOT);
        }
        if (Locale.CANADA_FRENCH.equals(locale)) {
            return sign + digits + " " + symbol;
        }
        return sign + symbol + digits;
    }

    /**
     * The amount as read aloud: "1,234.56 Canadian dollars", with "minus" before a negative one.
     */
    public static String formatContentDescription(Funds funds) {
        if (funds == null || funds.getAmount() == null) {
            return formatAbsoluteContentDescriptionNotApplicable(funds);
        }
        String description = formatAbsoluteContentDescription(funds);
        return funds.isNegative() ? minusWord() + " " + description : description;
    }

    public static String formatContentDescription(BigDecimal amount) {
        return formatContentDescription(amount == null ? null : new Funds(CAD, amount));
    }

    /**
     * The amount as read aloud without its sign.
     */
    public static String formatAbsoluteContentDescription(Funds funds) {
        if (funds == null || funds.getAmount() == null) {
            return formatAbsoluteContentDescriptionNotApplicable(funds);
        }
        NumberFormat number = NumberFormat.getNumberInstance(locale());
        number.setMinimumFractionDigits(2);
        number.setMaximumFractionDigits(2);
        number.setRoundingMode(RoundingMode.HALF_UP);
        return number.format(funds.getAmount().abs()) + " " + currencyName(funds.getCurrencyCode());
    }

    public static String formatAbsoluteContentDescriptionNotApplicable(Funds funds) {
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? "non disponible" : "not available";
    }

    /**
     * A dormant account shows no balance.
     */
    public static String formatDormantAccountFunds(Funds funds) {
        return NOT_AVAILABLE;
    }

    public static String formatDormantAccountAvailableFund(Funds funds) {
        return NOT_AVAILABLE;
    }

    private static String minusWord() {
        return "fr".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? "moins" : "minus";
    }

    private static String currencyName(String code) {
        try {
            return Currency.getInstance(code == null ? CAD : code.toUpperCase(Locale.ROOT)).getDisplayName(locale());
        } catch (IllegalArgumentException e) {
            return code;
        }
    }

    @Override
    public String toString() {
        return format(this);
    }
}
