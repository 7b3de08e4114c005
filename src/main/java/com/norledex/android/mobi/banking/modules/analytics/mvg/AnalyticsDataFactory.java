package com.norledex.android.mobi.banking.modules.analytics.mvg;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Where the analytics data of the banking screens is built: the application context it reads
 * resources with.
 */
public final class AnalyticsDataFactory {

    private AnalyticsDataFactory() {
    }

    /**
     * The application context; fails when the banking layer was not set up yet.
     */
    public static Context getContext() {
        return BANKING.getApplicationContext();
    }
}
