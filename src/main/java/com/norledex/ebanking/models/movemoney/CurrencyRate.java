/*
 * Holds a quote request and its answer in one object. The three-argument constructor fills only
 * the currencies and the source amount. rateId, rate, toAmount and expiryTime stay null until
 * setters fill them from the reply, and hasQuote tells the two stages apart.
 */
package com.norledex.ebanking.models.movemoney;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A foreign exchange quote for a transfer between accounts in different currencies: the rate,
 * both amounts, and the quote's id and expiry (the quote must be used or declined before it).
 */
public class CurrencyRate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String rateId;
    private String fromCurrency;
    private String toCurrency;
    /**
     * BigDecimal keeps the rate and amounts exact. Nothing here works out toAmount from fromAmount
     * and rate; each is stored as set.
     */
    private BigDecimal rate;
    private BigDecimal fromAmount;
    private BigDecimal toAmount;
    private String expiryTime;

    public CurrencyRate() {
    }

    public CurrencyRate(String fromCurrency, String toCurrency, BigDecimal fromAmount) {
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.fromAmount = fromAmount;
    }

    public String getRateId() { return rateId; }
    public void setRateId(String rateId) { this.rateId = rateId; }

    public String getFromCurrency() { return fromCurrency; }
    public void setFromCurrency(String fromCurrency) { this.fromCurrency = fromCurrency; }

    public String getToCurrency() { return toCurrency; }
    public void setToCurrency(String toCurrency) { this.toCurrency = toCurrency; }

    public BigDecimal getRate() { return rate; }
    public void setRate(BigDecimal rate) { this.rate = rate; }

    public BigDecimal getFromAmount() { return fromAmount; }
    public void setFromAmount(BigDecimal fromAmount) { this.fromAmount = fromAmount; }

    public BigDecimal getToAmount() { return toAmount; }
    public void setToAmount(BigDecimal toAmount) { this.toAmount = toAmount; }

    public String getExpiryTime() { return expiryTime; }
    public void setExpiryTime(String expiryTime) { this.expiryTime = expiryTime; }

    public boolean hasQuote() {
        // Needs both the id and the rate. A request built with only currencies and an amount
        // returns false, even if toAmount has been set.
        return rateId != null && rate != null;
    }
}
