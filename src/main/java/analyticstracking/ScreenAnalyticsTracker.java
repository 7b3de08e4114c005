package analyticstracking;

import com.norledex.analytics.integrations.ANALYTICS;
import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ClientDataIntegrityAnalyticsData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A screen's analytics: its entries (analyticsData, by screen) and the state or action being put
 * together. A state is staged with setPage/setEvents/setForm and sent by trackState; an action
 * with setInteraction and sent by trackAction. Each hit empties what it sent.
 */
public class ScreenAnalyticsTracker {

    public final Object analyticsData;

    private PageAnalyticsData page;
    private EventsAnalyticsData events;
    private FormAnalyticsData form;
    private InteractionAnalyticsData interaction;
    /** An interaction kept for the next state as well as the next action. */
    private InteractionAnalyticsData globalInteraction;

    public ScreenAnalyticsTracker(Object analyticsData) {
        this.analyticsData = analyticsData;
    }

    public void setPage(PageAnalyticsData page) {
        this.page = page;
    }

    public void setEvents(EventsAnalyticsData events) {
        this.events = events;
    }

    public void setForm(FormAnalyticsData form) {
        this.form = form;
    }

    /** Stages the interaction of the next action; global keeps it for the next state too. */
    public void setInteraction(InteractionAnalyticsData interaction, boolean global) {
        this.interaction = interaction;
        this.globalInteraction = global ? interaction : null;
    }

    public void trackState() {
        Map<String, String> data = new LinkedHashMap<>(new TrackStateAnalyticsData(page, events, form, null).toContextData());
        if (globalInteraction != null) {
            data.putAll(globalInteraction.toContextData());
        }
        String name = page == null || page.getName() == null ? "" : page.getName();
        page = null;
        events = null;
        form = null;
        globalInteraction = null;
        ANALYTICS.INSTANCE.getTracking().getAdobeLaunch().trackState(name, data);
    }

    public void trackAction() {
        Map<String, String> data = new LinkedHashMap<>();
        if (interaction != null) {
            data.putAll(interaction.toContextData());
        }
        String name = interaction == null || interaction.getName() == null ? "" : interaction.getName();
        interaction = null;
        ANALYTICS.INSTANCE.getTracking().getAdobeLaunch().trackAction(name, data);
    }

    /** Tracks the client data review's details as shown again (fields loaded or refreshed). */
    public void refreshFields() {
        if (analyticsData instanceof ClientDataIntegrityAnalyticsData) {
            track(((ClientDataIntegrityAnalyticsData) analyticsData).getClientDataIntegrityDetails());
        }
    }

    /** Tracks the client data review's address list as shown. */
    public void showAddressList() {
        if (analyticsData instanceof ClientDataIntegrityAnalyticsData) {
            track(((ClientDataIntegrityAnalyticsData) analyticsData).getClientDataIntegrityAddressList());
        }
    }

    private void track(TrackStateAnalyticsData state) {
        setEvents(state.getEvents());
        setForm(state.getForm());
        setPage(state.getPage());
        trackState();
    }
}
