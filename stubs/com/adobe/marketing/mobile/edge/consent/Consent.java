// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): the Edge Consent extension. It keeps the current consents
// (merged by update) and dispatches each update as an edge consent event.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.services.Log;
import java.util.HashMap;
import java.util.Map;

public final class Consent {

    private static final Map<String, Object> current = new HashMap<>();

    private Consent() {
    }

    /** Merges the given consents (such as {"consents": {"collect": {"val": "y"}}}) into the current ones. */
    @SuppressWarnings("unchecked")
    public static void update(Map<String, Object> consents) {
        if (consents == null || consents.isEmpty()) {
            Log.debug("Consent", "Consent", "update - Null or empty consents, nothing to update.");
            return;
        }
        synchronized (current) {
            Object incoming = consents.get("consents");
            if (incoming instanceof Map) {
                Map<String, Object> merged = current.get("consents") instanceof Map
                    ? new HashMap<>((Map<String, Object>) current.get("consents"))
                    : new HashMap<>();
                merged.putAll((Map<String, Object>) incoming);
                current.put("consents", merged);
            }
        }
        MobileCore.dispatchEvent(
            new Event.Builder("Consent Update", "com.adobe.eventType.edgeConsent", "com.adobe.eventSource.updateConsent")
                .setEventData(consents)
                .build());
    }
}
