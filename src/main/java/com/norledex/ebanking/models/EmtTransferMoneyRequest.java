package com.norledex.ebanking.models;

import java.io.Serializable;

/** A money request the client received and may fulfil: who asks, how much, and why. */
public class EmtTransferMoneyRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String referenceNumber;
    private Double amount;
    private String currency = "CAD";
    private String requesterName;
    private String requesterEmail;
    private String message;
    private String invoiceNumber;
    private String expiryDate;
    private String declineReason;
    private boolean declined;
    private Account account;
    private String transferDate;
    private String status;

    public String getReferenceNumber() { return referenceNumber; }
    public void setReferenceNumber(String referenceNumber) { this.referenceNumber = referenceNumber; }

    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public String getRequesterName() { return requesterName; }
    public void setRequesterName(String requesterName) { this.requesterName = requesterName; }

    public String getRequesterEmail() { return requesterEmail; }
    public void setRequesterEmail(String requesterEmail) { this.requesterEmail = requesterEmail; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public String getInvoiceNumber() { return invoiceNumber; }
    public void setInvoiceNumber(String invoiceNumber) { this.invoiceNumber = invoiceNumber; }

    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }

    /** Why the client declines the request, as picked from the decline reasons; null while not declined. */
    public String getDeclineReason() { return declineReason; }
    public void setDeclineReason(String declineReason) { this.declineReason = declineReason; }

    /** Whether the client declines the request (true) or pays it (false). */
    public boolean isDeclined() { return declined; }
    public void setDeclined(boolean declined) { this.declined = declined; }

    /** The account the requested money is paid from. */
    public Account getAccount() { return account; }
    public void setAccount(Account account) { this.account = account; }

    /** The day the money is sent (yyyy-MM-dd). */
    public String getTransferDate() { return transferDate; }
    public void setTransferDate(String transferDate) { this.transferDate = transferDate; }

    /** The request's state at the bank: PENDING, FULFILLED or DECLINED. */
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
