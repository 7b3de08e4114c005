/*
 * Receives the yes answer to the cross-border alert, together with its checkbox state and the
 * user's banking preferences.
 */
package com.norledex.app.modules.accounts.listeners;

import com.norledex.ebanking.models.UserOnlineBankingPreferences;

public interface CrossBorderAccountPopupListener {
    void onCrossBorderAlertYes(boolean isChecked, UserOnlineBankingPreferences userOnlineBankingPreferences);
}
