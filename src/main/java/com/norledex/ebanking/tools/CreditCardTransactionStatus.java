package com.norledex.ebanking.tools;

import com.pcfinancial.mobile.R;

/**
 * Which credit card transactions a search covers: all of them, only the pending ones or only the
 * posted ones, each with the radio button that picks it.
 */
public enum CreditCardTransactionStatus {

    ALL(R.id.credit_card_transaction_status_all),
    PENDING(R.id.credit_card_transaction_status_pending),
    POSTED(R.id.credit_card_transaction_status_posted);

    public final int radioButtonId;

    CreditCardTransactionStatus(int radioButtonId) {
        this.radioButtonId = radioButtonId;
    }

    /**
     * The status picked by this radio button; ALL for any other id.
     */
    public static CreditCardTransactionStatus getTransactionStatusByRadioButtonId(int radioButtonId) {
        for (CreditCardTransactionStatus status : values()) {
            if (status.radioButtonId == radioButtonId) {
                return status;
            }
        }
        return ALL;
    }
}
