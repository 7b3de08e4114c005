/*
 * Extends the shared transfer fields with the invoice number and due date, a reminder flag, its
 * own transfer type and the relationship confirmation. It overrides isMoneyRequest to return true,
 * so shared code can tell requests from money sent. The copy constructor runs the base copy first
 * and then copies its own fields.
 */
package com.norledex.ebanking.models.rallaren.requestmoney;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;

import java.util.Date;

/** A money request the client sent: to whom, how much, into which account, until when. */
public class EmtRequestMoneyTransfer extends EmtBaseMoneyTransfer {

    private static final long serialVersionUID = 1L;

    private String invoiceNumber;
    private Date invoiceDueDate;
    private boolean reminderSent;
    /**
     * Defaults to "MONEY_REQUEST" and, through the getter below, overrides the base
     * getTransferType, which returns null; setTransferType can still change it.
     */
    private String transferType = "MONEY_REQUEST";
    /** The client confirmed an existing relationship with the person asked for money. */
    private boolean termAndCondition;

    public EmtRequestMoneyTransfer() {
    }

    @Override
    public boolean isMoneyRequest() { return true; }

    public EmtRequestMoneyTransfer(EmtRequestMoneyTransfer other) {
        super(other);
        // A null source leaves the new request with its defaults, transferType "MONEY_REQUEST"
        // included, because field initializers run after super(other), which itself skips null.
        if (other != null) {
            invoiceNumber = other.invoiceNumber;
            invoiceDueDate = other.invoiceDueDate;
            reminderSent = other.reminderSent;
            transferType = other.transferType;
            termAndCondition = other.termAndCondition;
        }
    }

    public String getInvoiceNumber() { return invoiceNumber; }
    public void setInvoiceNumber(String invoiceNumber) { this.invoiceNumber = invoiceNumber; }

    public Date getInvoiceDueDate() { return invoiceDueDate; }
    public void setInvoiceDueDate(Date invoiceDueDate) { this.invoiceDueDate = invoiceDueDate; }

    public boolean isReminderSent() { return reminderSent; }
    public void setReminderSent(boolean reminderSent) { this.reminderSent = reminderSent; }

    public String getTransferType() { return transferType; }
    public void setTransferType(String transferType) { this.transferType = transferType; }

    public boolean getTermAndCondition() { return termAndCondition; }
    public void setTermAndCondition(boolean termAndCondition) { this.termAndCondition = termAndCondition; }
}
