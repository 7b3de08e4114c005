/*
 * Receives the user's choice to change the address or to cancel.
 */
package com.norledex.app.modules.accounts.listeners;

public interface LockUnlockCardAddressOutOfDateListener {
    void onChangeAddress();

    void onCancelChangeAddress();
}
