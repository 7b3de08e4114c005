package com.norledex.app.modules.accounts.activities;

import android.content.Intent;
import android.view.View;

import java.util.Collections;

/**
 * Actions of a deposit account's details: kind 0 is the call to action of the overdraft help
 * (for an account without overdraft), kind 2 the call to action of the account benefits help,
 * both recorded once the help has opened its link; kind 1 is the dormant account banner's action, which
 * opens the instructions for reactivating the account.
 */
public final class ClickHandler implements View.OnClickListener {
    public final AccountDetailsDepositActivity activity;
    public final int kind;

    public ClickHandler(AccountDetailsDepositActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getMyAccountDetailsAnalytics().trackAction("my-accounts:overdraft-help:call-to-action",
                        Collections.singletonMap("account.type", String.valueOf(activity.getAccountType())));
                break;
            case 1:
                // The banner's action opens the account's reactivation instructions.
                activity.startActivity(new Intent(activity, DormantAccountReactivateInstructionsActivity.class)
                        .putExtra(DormantAccountReactivateInstructionsActivity.KEY_ACCOUNT_ID, activity.getAccount().getId()));
                break;
            default:
                activity.getMyAccountDetailsAnalytics().trackAction("my-accounts:account-benefits-help:call-to-action",
                        Collections.singletonMap("account.type", String.valueOf(activity.getAccountType())));
                break;
        }
    }
}
