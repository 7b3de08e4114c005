package ui.linkaccount;

import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory;

public abstract class LinkAccountTrackingHolder {

    /**
     * One shared factory, created once when this class is initialized and never reassigned.
     */
    public static final LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory factory =
            new LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory();
}
