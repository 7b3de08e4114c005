/*
 * Feeds two observed data streams into the deposit account fragment's adapter. The stream is
 * chosen by kind when the observer is built. Kind 0 expects an AccountDetail and acts only on an
 * AccountDetailDeposit. Any other kind expects AccountDepositWithdrawPurchaseLimits and skips
 * null. Each branch stores its value in the adapter first and then calls reset().
 */
package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailDeposit;

public final class DepositAccountDataObserver implements Observer
{
    /**
     * Picks the branch in onChanged: 0 handles account detail, and any other value, such as 1,
     * handles limits. It is fixed at construction, so one instance serves one stream.
     */
    public final int kind;
    public final DepositAccountInformationFragment fragment;

    public DepositAccountDataObserver( DepositAccountInformationFragment fragment, int kind )
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged( Object it )
    {
        // The cast in each branch must match the stream this observer is registered on. A value of
        // the other type throws ClassCastException.
        switch (this.kind)
        {
            case 0:
                AccountDetail detail = (AccountDetail) it;
                // instanceof is false both for null and for non-deposit detail types. Those
                // updates are ignored and the adapter is not touched.
                if (detail instanceof AccountDetailDeposit)
                {
                    DepositAccountInformationFragment fragmentLocal = fragment;
                    fragmentLocal.getAdapter().setDepositDetails( (AccountDetailDeposit) detail );
                    fragmentLocal.getAdapter().reset();
                }
                break;
            default:
                AccountDepositWithdrawPurchaseLimits limits = (AccountDepositWithdrawPurchaseLimits) it;
                // A null limits value leaves the adapter untouched instead of clearing its stored
                // limits.
                if (limits != null)
                {
                    DepositAccountInformationFragment fragmentLocal = fragment;
                    fragmentLocal.getAdapter().setDepositLimits(limits);
                    fragmentLocal.getAdapter().reset();
                }
                break;
        }
    }
}
