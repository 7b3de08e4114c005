package com.norledex.ebanking.models;

import com.norledex.ebanking.types.Frequency;
import com.pcfinancial.mobile.R;

import java.io.Serializable;
import java.util.Date;

import receivers.TransactionReceiver;

/**
 * A money movement scheduled for later: what kind it is, the account it is taken from, who
 * receives it, when it starts and how often it repeats.
 */
public interface UpcomingTransaction extends Serializable {

    /**
     * The kinds of scheduled transactions, with the name shown for each; ANY stands for all of
     * them when filtering.
     */
    enum TransactionCategory {
        ANY(R.string.upcoming_transaction_category_any),
        BILL(R.string.upcoming_transaction_category_bill),
        EMT(R.string.upcoming_transaction_category_emt),
        PAYMENT(R.string.upcoming_transaction_category_payment),
        TRANSFER(R.string.upcoming_transaction_category_transfer);

        public final int resId;

        TransactionCategory(int resId) {
            this.resId = resId;
        }

        public int getResId() {
            return resId;
        }
    }

    /** The bank's id of the scheduled transaction. */
    String getId();

    TransactionCategory getCategory();

    Account getFromAccount();

    TransactionReceiver getToReceiver();

    Date getStartDate();

    Frequency getFrequencyType();

    /** How many times a repeating transaction happens. */
    int getTransfersCount();

    /** The amount with its currency code ("$125.00 CAD"). */
    String getFormattedAmountWithCode();

    /** The date lists sort and group the transaction by: when it next goes (its start date). */
    default Date getSortedDate() {
        return getStartDate();
    }

    /** The amount as screen readers say it; the formatted amount unless a model says it otherwise. */
    default String getAmountDescription() {
        return getFormattedAmountWithCode();
    }
}
