/*
 * Pairs each error kind with a string resource id; these are the same ids the lost-or-stolen view
 * provider formats into its alerts. The id can be read through the public final field or through
 * getStringId.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.tools;

public enum ReplaceLostStolenErrorMessageType {

    CARD_ALREADY_LOCKED(R.string.replace_lost_stolen_card_error_card_locked_positive_tablet),
    LOCKED_CARD(R.string.replace_lost_stolen_card_locked_card),
    INELIGIBLE_TO_REPLACE(R.string.replace_lost_stolen_card_error_ineligible_cancel_tablet);

    public final int stringId;
    ReplaceLostStolenErrorMessageType(int stringId) {
        this.stringId = stringId;
    }

    public int getStringId() {
        return stringId;
    }
}
