package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The dormant account banner's text with a screen reader on: kind 0 dials the phone number the
 * banner gives for reactivating the account.
 */
public final class DormantAccountDialClickListener implements View.OnClickListener {
    public final AccountDetailsDepositActivity activity;
    public final String phoneNumber;
    public final int kind;

    public DormantAccountDialClickListener(AccountDetailsDepositActivity activity, String phoneNumber, int kind) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
