package analytics;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

/** Sends a screen state through a password tracker. */
public final class AnalyticsTrackerUtil {

    private AnalyticsTrackerUtil() {
    }

    public static void trackState(TrackStateAnalyticsData data, PasswordAnalyticsTracker tracker) {
        tracker.trackState(data);
        tracker.send();
    }
}
