package com.norledex.ebanking.models;

import androidx.annotation.StringRes;

import com.pcfinancial.mobile.R;

/**
 * How an e-transfer reaches a recipient: by email, by text message to a mobile number, or into a
 * bank account.
 */
public enum EmtRecipientTransferMethod {
    EMAIL(R.string.rallaren_notification_preference_email),
    SMS(R.string.rallaren_notification_preference_sms),
    MOBILE_NUMBER(R.string.rallaren_notification_preference_sms),
    ACCOUNT(R.string.emt_transfer_method_bank_account),
    BANK_ACCOUNT(R.string.emt_transfer_method_bank_account);

    /** The name of the method as shown to the client. */
    @StringRes
    public final int transferMethodResource;

    EmtRecipientTransferMethod(@StringRes int transferMethodResource) {
        this.transferMethodResource = transferMethodResource;
    }

    @StringRes
    public int getTransferMethodResource() {
        return transferMethodResource;
    }
}
