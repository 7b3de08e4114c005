/*
 * Callbacks a replace-damaged-card view sends to its host: cancel, replace, unlock-then-replace
 * and change address.
 */
package com.norledex.app.modules.accounts.listeners;

public interface ReplaceDamagedCardViewProviderListener {
    void onCancelReplaceDamagedCard();
    void onReplaceUnlockCard();
    void onReplaceCard();
    void onReplaceCardFollowingUnlock();
    void onReplaceVerificationChangeAddress();
}
