package com.norledex.android.mobi.banking.main.helpers.migration;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

/**
 * Moves the cards remembered by the former mobile-banking app into the current store. Runs at each
 * start and does nothing once the old list is gone.
 */
public class MigrationMBankingToEBanking {

    /**
     * Key under which the former app kept its remembered cards.
     */
    public static final String KEY_LEGACY_SAVED_CARDS = "SAVED_CARD_LIST";

    public void migrateSavedCardList() {
        if (!BANKING.isInitialized()) {
            return;
        }
        Preferences preferences = BANKING.getUtilities().getPreferenceManager();
        CardProfile[] legacy = preferences.getObject(KEY_LEGACY_SAVED_CARDS, CardProfile[].class);
        if (legacy == null) {
            return;
        }
        CardProfilesManager manager = BANKING.getUtilities().getCardProfilesManager();
        for (CardProfile profile : legacy) {
            if (profile != null && !manager.exists(profile.getId())) {
                manager.add(profile);
            }
        }
        preferences.remove(KEY_LEGACY_SAVED_CARDS);
    }
}
