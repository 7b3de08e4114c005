package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelConfig;

import java.util.Date;

/**
 * Build and brand configuration read by the banking layer.
 */
public interface BankingConfigIntegration {
    /**
     * Short brand key, for example "pcf" or "cibc".
     */
    String getBrandName();

    String getRealBrandName();

    boolean isProduction();

    boolean isEnglishLocaleOnly();

    boolean hasPushNotification();

    /**
     * Authority of the app's FileProvider, used to share downloaded documents.
     */
    String getFileProvider();

    String getAppVersion();

    int getMaxTransactionsETransfers();

    int getMaximumDateRangeInMonths(boolean isSearch);

    int getMaximumDateRangeInYears();

    Date getMaxFutureTransactionDate();

    /**
     * Builds the side panel set-up for the current session (signed-in state, profile, dynamic
     * links).
     */
    SidePanelConfig getSidepanelConfig();

    void clearRecentSearchQuery();
}
