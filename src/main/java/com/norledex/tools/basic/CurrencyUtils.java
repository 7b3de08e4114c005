package com.norledex.tools.basic;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money formatting in the app's language: "$1,234.56" and "-$1,234.56" in English,
 * "1 234,56 $" and "-1 234,56 $" in French. Amounts are rounded half-up.
 */
public final class CurrencyUtils {

    public static final String CAD = "CAD";
    public static final String USD = "USD";

    /** The currencies the app shows, with their symbols. */
    public enum Currency {
        CAD("CAD", "$"),
        USD("USD", "$");

        public final String code;
        public final String symbol;

        Currency(String code, String symbol) {
            this.code = code;
            this.symbol = symbol;
        }

        public String getCode() {
            return code;
        }

        public String getSymbol() {
            return symbol;
        }

        /** The currency with the code; an unknown or null code gives CAD. */
        public static Currency getCurrencyByCode(String code) {
            for (Currency currency : values()) {
                if (currency.code.equalsIgnoreCase(code == null ? "" : code)) {
                    return currency;
                }
            }
            return CAD;
        }
    }

    private CurrencyUtils() {
    }

    static DecimalFormat numberFormat(int decimals) {
        Locale locale = LocaleUtils.isFrenchLocale() ? Locale.CANADA_FRENCH : Locale.CANADA;
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        if (LocaleUtils.isFrenchLocale()) {
            // A plain space groups thousands, so the text reads the same on every device.
            symbols.setGroupingSeparator(' ');
        }
        StringBuilder pattern = new StringBuilder("#,##0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    /**
     * The amount with the currency symbol ("$" or the given prefix) and the given number of
     * decimals.
     */
    static String format(BigDecimal amount, String symbol, int decimals) {
        if (amount == null) {
            return "";
        }
        String number = numberFormat(decimals).format(amount.abs());
        String sign = amount.signum() < 0 ? "-" : "";
        if (LocaleUtils.isFrenchLocale()) {
            return sign + number + (symbol.isEmpty() ? "" : " " + symbol);
        }
        return sign + symbol + number;
    }

    static String symbolFor(String currencyCode) {
        return currencyCode == null || currencyCode.isEmpty() ? "" : Currency.getCurrencyByCode(currencyCode).getSymbol();
    }

    public static String formatCurrency(BigDecimal amount) {
        return format(amount, "$", 2);
    }

    public static String formatCurrency(double amount) {
        return formatCurrency(BigDecimal.valueOf(amount));
    }

    /** A text amount ("1234.5", "$1,234.50"); text that is not a number gives an empty string. */
    public static String formatCurrency(String amount) {
        BigDecimal value = convertToCurrencyStringToBigDecimal(amount);
        return value == null ? "" : formatCurrency(value);
    }

    /** The amount with the currency's symbol and two decimals. */
    public static String formatCurrency(BigDecimal amount, String currencyCode) {
        return formatCurrency(amount, currencyCode, 2);
    }

    /** A text amount as {@link #formatCurrency(BigDecimal, String, int)}; text that is not a number gives an empty string. */
    public static String formatCurrency(String amount, String currencyCode, int decimals) {
        BigDecimal value = convertToCurrencyStringToBigDecimal(amount);
        return value == null ? "" : formatCurrency(value, currencyCode, decimals);
    }

    /**
     * The amount with the currency's symbol and the given number of decimals; an empty currency
     * code gives the number alone.
     */
    public static String formatCurrency(BigDecimal amount, String currencyCode, int decimals) {
        return format(amount, symbolFor(currencyCode), decimals);
    }

    /**
     * Like formatCurrency(amount, currencyCode, decimals); for a U.S. dollar account the "US$"
     * symbol is shown.
     */
    public static String formatCurrency(double amount, String currencyCode, int decimals, boolean usdAccount) {
        if (usdAccount) {
            return format(BigDecimal.valueOf(amount), "US$", decimals);
        }
        return formatCurrency(BigDecimal.valueOf(amount), currencyCode, decimals);
    }

    /** Amounts of cross-border (foreign currency) accounts: "US$12.00" for USD. */
    public static String formatCurrencyForCrossBorder(BigDecimal amount, String currencyCode) {
        String symbol = USD.equalsIgnoreCase(currencyCode) ? "US$" : symbolFor(currencyCode);
        return format(amount, symbol, 2);
    }

    /** The amount as a screen reader says it: "12.50 Canadian dollars". */
    public static String formatCurrencyForAccessibility(BigDecimal amount, String currencyCode) {
        if (amount == null) {
            return "";
        }
        String number = numberFormat(2).format(amount);
        return number + " " + currencyName(currencyCode);
    }

    static String currencyName(String currencyCode) {
        boolean french = LocaleUtils.isFrenchLocale();
        if (USD.equalsIgnoreCase(currencyCode)) {
            return french ? "dollars américains" : "US dollars";
        }
        return french ? "dollars canadiens" : "Canadian dollars";
    }

    /**
     * Axis labels: whole dollars, or thousands ("$2K") when the scale is at least 1,000.
     */
    public static String formatCurrencyNicely(double value, double scale) {
        if (Math.abs(scale) >= 1000) {
            return format(BigDecimal.valueOf(value / 1000), "$", 0) + "K";
        }
        return format(BigDecimal.valueOf(value), "$", 0);
    }

    /**
     * Rounds a step up to a "nice" value: 1, 2 or 5 times a power of ten (130 gives 200).
     */
    public static double calculateNiceEnoughScale(double value) {
        if (value <= 0) {
            return 1;
        }
        double exponent = Math.floor(Math.log10(value));
        double fraction = value / Math.pow(10, exponent);
        double nice;
        if (fraction <= 1) {
            nice = 1;
        } else if (fraction <= 2) {
            nice = 2;
        } else if (fraction <= 5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return nice * Math.pow(10, exponent);
    }

    /** The larger of two amounts; a null amount counts as missing. */
    public static BigDecimal max(BigDecimal first, BigDecimal second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return first.compareTo(second) >= 0 ? first : second;
    }

    public static boolean isNumber(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Keeps the digits, the sign and the decimal point of an amount typed or formatted in either
     * language: "$1,234.50" and "1 234,50 $" both give "1234.50"; null gives "".
     */
    public static String cleanseAmountString(String amount) {
        if (amount == null || "null".equals(amount)) {
            return "";
        }
        String text = amount.trim();
        if (LocaleUtils.isFrenchLocale() && text.indexOf(',') >= 0 && text.indexOf('.') < 0) {
            text = text.replace(',', '.');
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            if (Character.isDigit(character) || character == '.' || (character == '-' && builder.length() == 0)) {
                builder.append(character);
            }
        }
        return builder.toString();
    }

    /** The amount in a currency text; text without a number gives null. */
    public static BigDecimal convertToCurrencyStringToBigDecimal(String amount) {
        String cleansed = cleanseAmountString(amount);
        if (cleansed.isEmpty() || "-".equals(cleansed) || ".".equals(cleansed)) {
            return null;
        }
        try {
            return new BigDecimal(cleansed);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The same as formatCurrency(amount). */
    public static String format(BigDecimal amount) {
        return formatCurrency(amount);
    }

    /** The amount with two decimals and no symbol: "1,234.50". */
    public static String formatAmount(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return (amount.signum() < 0 ? "-" : "") + numberFormat(2).format(amount.abs());
    }

    /** "1 USD = 1.3500 CAD". */
    public static String formatExchangeRate(double rate, String fromCurrency, String toCurrency) {
        NumberFormat format = numberFormat(4);
        return "1 " + fromCurrency + " = " + format.format(rate) + " " + toCurrency;
    }

    public static String formatExchangeRate(BigDecimal rate, String fromCurrency, String toCurrency) {
        return formatExchangeRate(rate == null ? 0 : rate.doubleValue(), fromCurrency, toCurrency);
    }

    /** The rate as a sentence: "1 US dollars equals 1.3500 Canadian dollars". */
    public static String formatExchangeRateDescription(double rate, String fromCurrency, String toCurrency) {
        String equals = LocaleUtils.isFrenchLocale() ? " égale " : " equals ";
        return "1 " + currencyName(fromCurrency) + equals + numberFormat(4).format(rate) + " " + currencyName(toCurrency);
    }

    public static String formatExchangeRateForAccessibility(BigDecimal rate, String fromCurrency, String toCurrency) {
        return formatExchangeRateDescription(rate == null ? 0 : rate.doubleValue(), fromCurrency, toCurrency);
    }
}
