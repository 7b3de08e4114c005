/*
 * Steps the hosting activity handles for the lost or stolen card flow; the fragments cast their
 * context to this in onAttach, so the activity must implement it.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import com.norledex.ebanking.models.Account;

public interface ReplaceLostStolenCardListener {
    void onReplaceLostStolenCard(Account account);
    void onCancelReplaceLostStolenCard();
    void launchReplaceLostStolenCardVerification(Account account);
    void launchReplaceLostStolenCardLockCreditCard(Account account, boolean shouldLockCard);
    void launchCardAlreadyLockedConfirmation();
    void launchCardIneligibleForLock(boolean isReplaceCardFlow);
    void addDigitalCardToGooglePay();
}
