package com.norledex.app.modules.accounts.activities;

import android.view.View;

/**
 * Clicks on the credit card details screen's choose-PIN banner; kind tells which banner view
 * was tapped. Every banner variant opens the choose-PIN page for the account.
 * 3: the "maybe later" reminder banner.
 * 4: the countdown banner's notification bar; 5: the countdown banner's message.
 * 8: the plain choose-PIN banner.
 */
public final class ContextActionClickListener implements View.OnClickListener {

    public final AccountDetailsCreditCardActivity activity;
    public final int kind;

    public ContextActionClickListener(AccountDetailsCreditCardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            case 4:
            case 5:
            case 8:
                activity.launchChangePinWeb(false, false);
                break;
            default:
                throw new IllegalArgumentException("Unknown click kind " + kind);
        }
    }
}
