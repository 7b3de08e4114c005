/*
 * Lets a caller ask its host to show the pending transaction contextual alert.
 */
package com.norledex.app.modules.accounts.listeners;

public interface CreditCardTransactionPendingListener {
    void showPendingContextualAlert();
}
