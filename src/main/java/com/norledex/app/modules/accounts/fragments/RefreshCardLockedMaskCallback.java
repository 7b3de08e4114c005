package com.norledex.app.modules.accounts.fragments;

import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;

/**
 * The credit card summary's answer to the view model asking for the lock mask over the card art
 * to be drawn again (after the card was locked or unlocked). Kind 7 is the only kind.
 */
public final class RefreshCardLockedMaskCallback implements AccountCreditViewModel.EventCallback {
    public final CreditCardSummaryFragment fragment;
    public final int kind;

    public RefreshCardLockedMaskCallback(CreditCardSummaryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onEvent() {
        fragment.updateCardArtVisibility();
    }
}
