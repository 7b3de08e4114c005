/*
 * Models a bill payee as Gson reads it, and serves as the receiver type of Payment by implementing
 * TransactionReceiver. Besides plain accessors, it derives text for display. The display name
 * prefers the nickname, the last payment amount goes through Funds.format, and the last payment
 * date is formatted in the default locale. The last-payment description comes from the format
 * object that SERVICES returns, which receives this payee.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import receivers.TransactionReceiver;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A bill payee of the client: the merchant, the client's account with it, a nickname and the
 * last payment made to it.
 */
public class Payee implements Serializable, TransactionReceiver {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("accountFormat")
    private String accountFormat;

    @SerializedName("billImageUrl")
    private String billImageUrl;

    @SerializedName("lastPaymentAmount")
    private BigDecimal lastPaymentAmount;

    @SerializedName("lastPaymentDate")
    private Date lastPaymentDate;

    public Payee() {
    }

    /**
     * A null source leaves every field null instead of throwing. The copy takes field references,
     * so it shares the source's Date and BigDecimal objects; a BigDecimal cannot change, but the
     * Date can.
     */
    public Payee(Payee other) {
        if (other != null) {
            id = other.id;
            name = other.name;
            nickname = other.nickname;
            merchantId = other.merchantId;
            accountNumber = other.accountNumber;
            accountFormat = other.accountFormat;
            billImageUrl = other.billImageUrl;
            lastPaymentAmount = other.lastPaymentAmount;
            lastPaymentDate = other.lastPaymentDate;
        }
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMerchantId() { return merchantId; }
    public void setMerchantId(String merchantId) { this.merchantId = merchantId; }
    public String getAccountNumber() { return accountNumber; }
    public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

    /**
     * Sets the client's account number with the payee.
     */
    public String getAccount() { return accountNumber; }
    /**
     * Reads and writes the same accountNumber field as getAccountNumber and setAccountNumber; the
     * two pairs are interchangeable.
     */
    public void setAccount(String account) { this.accountNumber = account; }

    /**
     * The pattern the merchant's account numbers follow, shown as a hint.
     */
    public String getAccountFormat() { return accountFormat; }
    public void setAccountFormat(String accountFormat) { this.accountFormat = accountFormat; }
    public String getBillImageUrl() { return billImageUrl; }
    public void setBillImageUrl(String billImageUrl) { this.billImageUrl = billImageUrl; }
    public BigDecimal getLastPaymentAmount() { return lastPaymentAmount; }
    public void setLastPaymentAmount(BigDecimal lastPaymentAmount) { this.lastPaymentAmount = lastPaymentAmount; }
    public Date getLastPaymentDate() { return lastPaymentDate; }
    public void setLastPaymentDate(Date lastPaymentDate) { this.lastPaymentDate = lastPaymentDate; }

    /**
     * The nickname when there is one, else the payee's name.
     */
    public String getDisplayName() {
        // An empty nickname counts as none: nickname "" with name "Water Bill" gives "Water Bill".
        // A null name with no nickname gives null.
        return nickname != null && !nickname.isEmpty() ? nickname : name;
    }

    public String getFormattedLastPaymentAmount() {
        return Funds.format(lastPaymentAmount);
    }

    /**
     * Without a date, returns Funds.NOT_AVAILABLE. Otherwise it formats as abbreviated month, day
     * without a leading zero and four-digit year, with month names in the default locale's
     * language. A new SimpleDateFormat is built per call because that class keeps mutable state
     * and cannot be shared across threads.
     */
    public String getFormattedLastPaymentDate() {
        if (lastPaymentDate == null) {
            return Funds.NOT_AVAILABLE;
        }
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(lastPaymentDate);
    }

    public String getContentDescriptionLastPayment() {
        return SERVICES.getFormat().getDescriptionLastPayment(this);
    }
}
