// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): MobileCore, the SDK's public entry point; events go to the shared EventHub.
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.internal.eventhub.EventHub;
import com.adobe.marketing.mobile.services.Log;
import java.util.HashMap;
import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    /** Hands the event to the shared event hub, which passes it to the listeners for its type and source. */
    public static void dispatchEvent(Event event) {
        if (event == null) {
            Log.error("MobileCore", "MobileCore", "Failed to dispatch event: the event is null.");
            return;
        }
        EventHub.Companion.getShared().dispatch(event);
    }

    /** Sends an action hit: a generic track event with the action name and its context data. */
    public static void trackAction(String action, Map<String, String> contextData) {
        dispatchTrack("action", action, contextData);
    }

    /** Sends a state (page view) hit: a generic track event with the state name and its context data. */
    public static void trackState(String state, Map<String, String> contextData) {
        dispatchTrack("state", state, contextData);
    }

    private static void dispatchTrack(String key, String name, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, name);
        data.put("contextdata", contextData == null ? new HashMap<String, String>() : new HashMap<>(contextData));
        dispatchEvent(new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track", "com.adobe.eventSource.requestContent")
            .setEventData(data)
            .build());
    }
}
