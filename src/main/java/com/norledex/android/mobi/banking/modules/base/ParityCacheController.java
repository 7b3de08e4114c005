package com.norledex.android.mobi.banking.modules.base;

import analyticstracking.ScreenAnalyticsTracker;
import hosts.ScreenHost;

import java.util.Map;

/**
 * What a screen keeps for its life: its analytics (entries from its screen configuration, when it
 * hosts a configured screen) and its screen tracker.
 */
public final class ParityCacheController {

    public final ScreenAnalyticsTracker analytics;
    public final ScreenTracker screenTracker;

    public ParityCacheController(ParityActivity activity) {
        Object analyticsData = activity instanceof ScreenHost && ((ScreenHost) activity).getScreenConfig() != null
                ? ((ScreenHost) activity).getScreenConfig().newAnalyticsData() : null;
        analytics = new ScreenAnalyticsTracker(analyticsData);
        screenTracker = new ScreenTracker(analytics);
    }

    /** Tracks a screen shown by its screen id, with an optional title and extra context data. */
    public static final class ScreenTracker {

        private final ScreenAnalyticsTracker analytics;
        public String lastScreenId;

        ScreenTracker(ScreenAnalyticsTracker analytics) {
            this.analytics = analytics;
        }

        public void track(String screenId, String title, Map<String, String> extras) {
            lastScreenId = screenId;
            com.norledex.analytics.models.generic.PageAnalyticsData page =
                    new com.norledex.analytics.models.generic.PageAnalyticsData();
            page.setName(title != null ? title : screenId);
            analytics.setPage(page);
            analytics.trackState();
        }
    }
}
