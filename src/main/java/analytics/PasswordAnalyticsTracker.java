package analytics;

import com.norledex.analytics.models.InteractionAnalyticsData;

/**
 * Tracks the password screens: the states shown and the interactions, sent in one batch by send.
 * analyticsData holds the password screens' analytics data.
 */
public abstract class PasswordAnalyticsTracker {

    public Object analyticsData;

    public abstract void trackState(Object stateData);

    public abstract void trackInteraction(InteractionAnalyticsData interaction, boolean send);

    public abstract void send();
}
