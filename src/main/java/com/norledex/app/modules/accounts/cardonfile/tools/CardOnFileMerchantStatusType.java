/*
 * Maps a merchant status code to a content description string and to whether a progress bar shows,
 * with find falling back to DEFAULT for any code it does not know.
 */
package com.norledex.app.modules.accounts.cardonfile.tools;

import androidx.annotation.NonNull;
import com.norledex.app.R;

public enum CardOnFileMerchantStatusType {
    DEFAULT("DEFAULT", R.string.manage_alerts_contact_not_on_file, false),
    LOADING("LOADING", R.string.cc_summary_card_on_file_loading, true),
    READY("READY", R.string.cc_summary_card_on_file_ready, false);

    @NonNull
    private final String code;
    private final int contentDescriptionResId;
    private final boolean isProgressBarVisible;

    CardOnFileMerchantStatusType(@NonNull String code, int contentDescriptionResId, boolean isProgressBarVisible) {
        this.code = code;
        this.contentDescriptionResId = contentDescriptionResId;
        this.isProgressBarVisible = isProgressBarVisible;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public int getContentDescriptionResId() {
        return contentDescriptionResId;
    }

    public boolean isProgressBarVisible() {
        return isProgressBarVisible;
    }

    @NonNull
    public static CardOnFileMerchantStatusType find(String code) {
        for (CardOnFileMerchantStatusType statusType : values()) {
            // Exact, case-sensitive match on the code, so find("ready") and find(null) both return
            // DEFAULT; of the three, only LOADING turns the progress bar on.
            if (statusType.code.equals(code)) {
                return statusType;
            }
        }

        return DEFAULT;
    }
}
