package com.norledex.ebanking.integration;

import java.util.Date;

/**
 * Build and brand configuration the service layer reads.
 */
public interface ServiceConfigIntegration {

    String getBrandName();

    String getRealBrandName();

    boolean isProduction();

    boolean isEnglishLocaleOnly();

    /**
     * The eBanking API version sent with every request.
     */
    String getEBankingVersion();

    /**
     * The app's version name without build suffixes.
     */
    String getAppVersion();

    /**
     * The error code shown when a request fails without a response.
     */
    String getDefaultNetworkErrorCode();

    Date getMaxFutureTransactionDate();

    int getMaxTransactionsETransfers();

    int getMaximumDateRangeInMonths(boolean isSearch);

    int getMaximumDateRangeInYears();

    boolean hasPushNotification();

    String getFileProvider();

    void clearRecentSearchQuery();
}
