/*
 * Callbacks from the replace-lost-or-stolen views for changing an out-of-date address and for the
 * call-now or call-later choices, each passing the error type shown.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType;

public interface ReplaceLostStolenCardViewProviderListener {
    void onReplaceLostStolenCardAddressOutDateChangeAddress();
    void onReplaceLostStolenConfirmationCallUsNow(ReplaceLostStolenErrorMessageType errorType);
    void onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType errorType);
}
