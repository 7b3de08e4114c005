package com.norledex.ebanking.models.rallaren;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * What an e-Transfer and a money request share: the reference number, the amount, the client's
 * account, the other party, the status, the dates and the memo.
 */
public class EmtBaseMoneyTransfer implements Serializable {

    private static final long serialVersionUID = 1L;

    private String referenceNumber;
    private Funds amount;
    private Account account;
    private EmtRecipient recipient;
    @SerializedName("status")
    private EmtMoneyStatusType statusType;
    private Date transferDate;
    private Date expiryDate;
    private String memo;

    public EmtBaseMoneyTransfer() {
    }

    public EmtBaseMoneyTransfer(EmtBaseMoneyTransfer other) {
        if (other != null) {
            referenceNumber = other.referenceNumber;
            amount = other.amount;
            account = other.account;
            recipient = other.recipient;
            statusType = other.statusType;
            transferDate = other.transferDate;
            expiryDate = other.expiryDate;
            memo = other.memo;
        }
    }

    public String getReferenceNumber() { return referenceNumber; }
    public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }

    public Funds getAmount() { return amount; }
    public void setAmount(Funds amount) { this.amount = amount; }

    public Account getAccount() { return account; }
    public void setAccount(Account account) { this.account = account; }

    public EmtRecipient getRecipient() { return recipient; }
    public void setRecipient(EmtRecipient recipient) { this.recipient = recipient; }

    public EmtMoneyStatusType getStatusType() { return statusType; }
    public void setStatusType(EmtMoneyStatusType statusType) { this.statusType = statusType; }

    public Date getTransferDate() { return transferDate; }
    public void setTransferDate(Date transferDate) { this.transferDate = transferDate; }

    public Date getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Date expiryDate) { this.expiryDate = expiryDate; }

    public String getMemo() { return memo; }
    public void setMemo(String memo) { this.memo = memo; }

    /** The kind of transfer as the service names it; each kind of transfer gives its own. */
    public String getTransferType() { return null; }

    /** Whether this is a request for money rather than money sent. */
    public boolean isMoneyRequest() { return false; }

    /** Whole days from now until the transfer expires (0 once expired or with no expiry date). */
    public int getExpiryDays() {
        if (expiryDate == null) return 0;
        long millis = expiryDate.getTime() - System.currentTimeMillis();
        return millis <= 0 ? 0 : (int) java.util.concurrent.TimeUnit.MILLISECONDS.toDays(millis);
    }
}
