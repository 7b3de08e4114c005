package chatanalytics;

import androidx.annotation.Nullable;

import com.norledex.analytics.models.InteractionAnalyticsData;
import com.norledex.analytics.models.generic.ChatAnalyticsData;
import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.PageAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.OmniChatAnalyticsData;

import java.util.LinkedHashMap;
import java.util.Map;

import tracking.AnalyticsTracking;

/**
 * The native live chat's analytics: a state (a page of the chat) or an action (closing it) is
 * gathered from its parts (page, events, form, the chat and its id, the interaction) and sent as
 * one hit, after which the parts are cleared. The chat's pages and actions (omniChatAnalyticsData)
 * come with the app's analytics configuration; without it nothing is tracked.
 */
public class OmniChatAnalyticsTracker extends AnalyticsTracking {

    @Nullable
    public OmniChatAnalyticsData omniChatAnalyticsData;

    private final Map<String, String> contextData = new LinkedHashMap<>();
    @Nullable
    private String pageName;
    @Nullable
    private String actionName;

    public void addEvents(@Nullable EventsAnalyticsData events) {
        if (events != null) {
            contextData.putAll(events.toContextData());
        }
    }

    public void addForm(@Nullable FormAnalyticsData form) {
        if (form != null) {
            contextData.putAll(form.toContextData());
        }
    }

    public void addChat(@Nullable ChatAnalyticsData chat) {
        if (chat != null) {
            contextData.putAll(chat.toContextData());
        }
    }

    public void addPage(@Nullable PageAnalyticsData page) {
        if (page != null) {
            contextData.putAll(page.toContextData());
            pageName = page.getName();
        }
    }

    public void addInteraction(@Nullable InteractionAnalyticsData interaction, boolean siteInteraction) {
        if (interaction != null) {
            contextData.putAll(interaction.toContextData());
            actionName = interaction.getName();
        }
        if (siteInteraction) {
            contextData.put("digitaldata.events.siteinteraction", "true");
        }
    }

    public void trackState() {
        if (pageName != null) {
            trackState(pageName, new LinkedHashMap<>(contextData));
        }
        clear();
    }

    public void trackAction() {
        if (actionName != null) {
            trackAction(actionName, new LinkedHashMap<>(contextData));
        }
        clear();
    }

    private void clear() {
        contextData.clear();
        pageName = null;
        actionName = null;
    }
}
