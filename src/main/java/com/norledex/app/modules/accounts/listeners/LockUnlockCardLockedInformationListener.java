/*
 * Callbacks from the locked-card information view: dismissing messages, reporting a card lost or
 * stolen, and unlocking it.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.Account;

public interface LockUnlockCardLockedInformationListener {
    void onDismissLockedInformationMessage();
    void onDismissUnlockConfirmation();
    void onReportLostStolen(Account account);
    void onUnlockCard(Account account);
}
