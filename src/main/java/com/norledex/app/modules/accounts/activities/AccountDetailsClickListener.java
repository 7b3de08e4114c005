/*
 * Routes clicks by an integer action code, so one listener class serves several targets whose type
 * depends on that code. Code 0 opens e-statements and code 1 tracks and shows the DSR dialog. Any
 * other code dismisses a cheque details dialog.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.customerservices.AccountDetailsDsrFragment;

public final class AccountDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public AccountDetailsClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ((AccountDetailsActivity) target).tryLaunchViewEStatements();
                break;
            case 1:
                AccountDetailsActivity act = (AccountDetailsActivity) target;
                act.getMyAccountDSRAnalytics().trackInjectionDsrFab();
                // The new fragment is kept on the activity so the activity can refer to the dialog
                // after it is shown.
                act.accountDetailsDsrFragment = AccountDetailsDsrFragment.newInstance(act, act.getAccount());
                act.accountDetailsDsrFragment.show(act.getSupportFragmentManager(), "TAG_ACCOUNT_DETAILS_DSR");
                // With a null account type the more-actions event is tracked with an empty code
                // instead of failing.
                String cdp = "";
                if (act.getAccount().getType() != null) {
                    cdp = act.getAccount().getType().code;
                }
                act.getMyAccountDSRAnalytics().trackDsrMoreActionState(cdp);
                break;
            default:
                // This branch needs the target to be a ParityDfaLauncher whose dialog is a
                // ChequeDetailsFragment, otherwise the cast throws.
                ChequeDetailsFragment frag = (ChequeDetailsFragment)((ParityDfaLauncher) target).getDialog();
                frag.dismiss();
                break;
        }
    }
}
