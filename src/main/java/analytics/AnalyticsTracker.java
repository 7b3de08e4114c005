package analytics;

import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CreditScoreAnalyticsData;
import com.norledex.app.R;

import java.util.ArrayList;
import java.util.List;

import tracking.AnalyticsTracking;

/**
 * Hits of a web module's screen. Its page and action names are read from the module's raw
 * analytics JSON (analyticsData); an entry missing there is not tracked. A page is held by
 * trackPage and sent by sendPage; an interaction is held until sendInteraction unless it is sent at
 * once.
 */
public class AnalyticsTracker extends AnalyticsTracking {

    public final Object analyticsData;
    private PageAnalyticsData page;
    private final List<InteractionAnalyticsData> pending = new ArrayList<>();

    public AnalyticsTracker(Object analyticsData) {
        this.analyticsData = analyticsData;
    }

    /** The credit score module's tracker, its names read from analytics_credit_score. */
    public static AnalyticsTracker forCreditScore() {
        CreditScoreAnalyticsData data = new AnalyticsTracker(null).loadAnalyticsData(R.raw.analytics_credit_score, CreditScoreAnalyticsData.class);
        return new AnalyticsTracker(data != null ? data : new CreditScoreAnalyticsData());
    }

    public void trackPage(PageAnalyticsData page) {
        this.page = page;
    }

    public void sendPage() {
        if (page != null && page.getName() != null) {
            trackState(page.getName(), page.toContextData());
        }
        page = null;
    }

    public void trackInteraction(InteractionAnalyticsData interaction, boolean sendNow) {
        if (interaction == null || interaction.getName() == null) {
            return;
        }
        pending.add(interaction);
        if (sendNow) {
            sendInteraction();
        }
    }

    public void sendInteraction() {
        List<InteractionAnalyticsData> held = new ArrayList<>(pending);
        pending.clear();
        for (InteractionAnalyticsData interaction : held) {
            trackAction(interaction.getName(), interaction.toContextData());
        }
    }
}
