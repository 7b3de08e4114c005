/*
 * Keeps configured screens as static constants, each pairing an analytics name with the class that
 * newAnalyticsData instantiates.
 */
package screenconfig;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ClientDataIntegrityAnalyticsData;

/** The screens that have a configuration. */
public final class ScreenConfigs {

    public static final ScreenConfig CLIENT_DATA_INTEGRITY =
            new ScreenConfig("client-data-integrity", ClientDataIntegrityAnalyticsData.class);

    private ScreenConfigs() {
    }
}
