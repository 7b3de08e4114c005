package webkit;

import analytics.AnalyticsTracker;
import weblinks.LinkRouter;

/** The services a web module's screen uses: its analytics tracker and the router of its links. */
public class AppServices {

    public final AnalyticsTracker analyticsTracker;
    public final LinkRouter linkRouter = new LinkRouter();

    public AppServices(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
