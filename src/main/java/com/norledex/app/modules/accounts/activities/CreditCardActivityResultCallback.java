/*
 * Refreshes the credit-card account details after a launched activity returns, but only if that
 * activity reports success.
 */
package com.norledex.app.modules.accounts.activities;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreditCardActivityResultCallback implements ActivityResultCallback {
    public final AccountDetailsCreditCardActivity activity;
    public CreditCardActivityResultCallback(AccountDetailsCreditCardActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object ro) {
        ActivityResult result = (ActivityResult)ro;
        AccountDetailsCreditCardActivity activity = this.activity;
        // Cancelled or any other result code leaves the current details as they are and skips the
        // network fetch.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.getAccountDetailsHelper().fetchAccountDetail(activity.getAccount());
        }
    }
}
