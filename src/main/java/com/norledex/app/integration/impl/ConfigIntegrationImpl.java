/*
 * Fixed configuration values on top of BaseConfigIntegrationImpl: English-only locale, brand name,
 * e-transfer and date-range limits, and production, bot-SDK and push flags.
 */
package com.norledex.app.integration.impl;

public class ConfigIntegrationImpl extends BaseConfigIntegrationImpl {
    @Override
    public boolean isEnglishLocaleOnly() {
        return true;
    }

    @Override
    public String getBrandName() {
        return "pcf";
    }

    @Override
    public int getMaxTransactionsETransfers() {
        return 10;
    }

    @Override
    public int getMaximumDateRangeInMonths(boolean isSearch) {
        // Search allows 84 months back; other views allow 13.
        if (isSearch) {
            return 84;
        } else {
            return 13;
        }
    }

    @Override
    public int getMaximumDateRangeInYears() {
        return 13;
    }

    @Override
    public boolean isProduction() {
        return true;
    }

    @Override
    public boolean hasAkamaiBotSDK() {
        return true;
    }

    @Override
    public boolean hasPushNotification() {
        return true;
    }

}
