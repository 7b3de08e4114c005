/*
 * Callbacks for the lock and unlock card views, adding lock, unlock, cancel, dismiss and lost-card
 * banner events to the address callbacks.
 */
package com.norledex.app.modules.accounts.listeners;

public interface LockUnlockCardViewProviderListener extends LockUnlockCardAddressOutOfDateListener {
    void onLockCard(String cardMask);
    void onUnlockCard(boolean isPrivateCard);
    void onCancelLockVerification(String cardMask);
    void onDismissLockConfirmation();
    void onDismissUnlockConfirmation();
    void launchReplaceLostStolenCardLockedCardBanner();
}
