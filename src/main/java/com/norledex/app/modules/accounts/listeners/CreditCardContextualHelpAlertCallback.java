/*
 * Receives a URL when the positive action of a credit card contextual help alert is chosen.
 */
package com.norledex.app.modules.accounts.listeners;

public interface CreditCardContextualHelpAlertCallback {
    void onContextualHelpPositiveAction(String url);
}
