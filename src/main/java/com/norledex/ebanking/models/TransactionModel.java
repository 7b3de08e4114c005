package com.norledex.ebanking.models;

import androidx.databinding.BaseObservable;

import com.norledex.ebanking.types.Frequency;
import com.norledex.ebanking.types.StopCondition;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import receivers.TransactionReceiver;

/**
 * A money movement being set up or scheduled: the account it is taken from, who receives it
 * ({@code R}), the amount, the start date and how it repeats (frequency, and when it stops: on an
 * end date or after a number of times). The "bindable" properties are what the forms edit; a
 * change to one of them is announced to the bound views.
 */
public abstract class TransactionModel<R extends TransactionReceiver> extends BaseObservable
        implements UpcomingTransaction {

    /*
     * Property ids of the generated data bindings (their BR class) that the forms observe.
     */
    private static final int BR_BINDABLE_FREQUENCY_TYPE = 39;
    private static final int BR_BINDABLE_STOP_CONDITION = 40;
    private static final int BR_BINDABLE_TRANSFER_COUNT = 41;
    private static final int BR_DATE_MODE = 77;
    private static final int BR_NOT_ONCE_FREQUENCY = 240;
    private static final int BR_NUMBER_MODE = 244;

    @SerializedName("id")
    private String id;

    @SerializedName("fromAccount")
    private Account fromAccount;

    @SerializedName("toReceiver")
    private R toReceiver;

    @SerializedName("amount")
    private BigDecimal amount;

    @SerializedName("startDate")
    private Date startDate;

    @SerializedName("endDate")
    private Date endDate;

    @SerializedName("frequency")
    private Frequency frequencyType = Frequency.ONCE;

    @SerializedName("stopCondition")
    private StopCondition stopCondition = StopCondition.NEVER;

    @SerializedName("transfersCount")
    private int transfersCount;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("category")
    private TransactionCategory category;

    protected TransactionModel(TransactionCategory category) {
        this.category = category;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public TransactionCategory getCategory() {
        return category;
    }

    @Override
    public Account getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(Account fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public R getToReceiver() {
        return toReceiver;
    }

    public void setToReceiver(R toReceiver) {
        this.toReceiver = toReceiver;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /** The currency of the account the money is taken from; Canadian dollars when none is set. */
    private String currencyCode() {
        return fromAccount != null ? fromAccount.getCurrencyCode() : Funds.CAD;
    }

    /** The amount in the currency of the account it is taken from ("$125.00"). */
    public String getFormattedAmount() {
        return amount == null ? Funds.NOT_AVAILABLE : Funds.formatAmount(amount, currencyCode());
    }

    @Override
    public String getFormattedAmountWithCode() {
        return amount == null ? Funds.NOT_AVAILABLE
                : Funds.formatAmount(amount, currencyCode()) + " " + currencyCode().toUpperCase(Locale.ROOT);
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /** The end date as "MMM d, yyyy", or "-" when there is none. */
    public String getFormattedEndDate() {
        if (endDate == null) {
            return Funds.NOT_AVAILABLE;
        }
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(endDate);
    }

    @Override
    public Frequency getFrequencyType() {
        return frequencyType;
    }

    public StopCondition getStopCondition() {
        return stopCondition;
    }

    @Override
    public int getTransfersCount() {
        return transfersCount;
    }

    public void setTransfersCount(int transfersCount) {
        this.transfersCount = transfersCount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public Frequency getBindableFrequencyType() {
        return frequencyType;
    }

    public void setBindableFrequencyType(Frequency frequencyType) {
        this.frequencyType = frequencyType;
        notifyPropertyChanged(BR_BINDABLE_FREQUENCY_TYPE);
        notifyPropertyChanged(BR_NOT_ONCE_FREQUENCY);
        notifyPropertyChanged(BR_DATE_MODE);
        notifyPropertyChanged(BR_NUMBER_MODE);
    }

    public StopCondition getBindableStopCondition() {
        return stopCondition;
    }

    public void setBindableStopCondition(StopCondition stopCondition) {
        this.stopCondition = stopCondition;
        notifyPropertyChanged(BR_BINDABLE_STOP_CONDITION);
        notifyPropertyChanged(BR_DATE_MODE);
        notifyPropertyChanged(BR_NUMBER_MODE);
    }

    /** The number of times as typed in the form; empty while none is set. */
    public String getBindableTransferCount() {
        return transfersCount > 0 ? String.valueOf(transfersCount) : "";
    }

    /** Takes the number typed in the form; anything but a whole number counts as none. */
    public void setBindableTransferCount(String transferCount) {
        int count;
        try {
            count = transferCount == null ? 0 : Integer.parseInt(transferCount.trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        this.transfersCount = Math.max(count, 0);
        notifyPropertyChanged(BR_BINDABLE_TRANSFER_COUNT);
    }

    /** Whether the movement repeats. */
    public boolean isNotOnceFrequency() {
        return frequencyType != null && frequencyType != Frequency.ONCE;
    }

    /** Whether a repeating movement stops on an end date. */
    public boolean isDateMode() {
        return isNotOnceFrequency() && stopCondition == StopCondition.DATE;
    }

    /** Whether a repeating movement stops after a number of times. */
    public boolean isNumberMode() {
        return isNotOnceFrequency() && stopCondition == StopCondition.NUMBER;
    }
}
