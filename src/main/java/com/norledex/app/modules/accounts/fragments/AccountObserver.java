package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDetailDeposit;

/**
 * The available funds screen's observer of the shared account view model: kind 0 takes the
 * account details, any other kind the account. Each update is kept by the fragment and handed to
 * its adapter, which then rebuilds its rows.
 */
public final class AccountObserver implements Observer<Object> {
    public final DepositAccountAvailableFundInformationFragment fragment;
    public final int kind;

    public AccountObserver(DepositAccountAvailableFundInformationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            // Only deposit details belong on this screen; null and other details change nothing.
            if (value instanceof AccountDetailDeposit) {
                fragment.accountDetail = (AccountDetailDeposit) value;
                if (fragment.getAdapter() != null) {
                    fragment.getAdapter().setAccountDetailDeposit(fragment.accountDetail);
                    fragment.getAdapter().reset();
                }
            }
        } else if (value instanceof Account) {
            fragment.account = (Account) value;
            if (fragment.getAdapter() != null) {
                fragment.getAdapter().setAccount(fragment.account);
                fragment.getAdapter().reset();
            }
        }
    }
}
