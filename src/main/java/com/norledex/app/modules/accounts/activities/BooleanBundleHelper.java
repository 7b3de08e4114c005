package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * The phone number link in the dormant account banner's text: it dials the number. The text view
 * is the one holding the link.
 */
public final class BooleanBundleHelper implements View.OnClickListener {
    public final AccountDetailsDepositActivity activity;
    public final TextView textView;
    public final String phoneNumber;

    public BooleanBundleHelper(AccountDetailsDepositActivity activity, TextView textView, String phoneNumber) {
        this.activity = activity;
        this.textView = textView;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
