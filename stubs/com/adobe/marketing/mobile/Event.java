// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): the SDK's Event, an immutable named event of a type and source with its data.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Event {

    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;
    private final String uniqueIdentifier;
    private final long timestamp;

    private Event(String name, String type, String source, Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData == null ? null : Collections.unmodifiableMap(new HashMap<>(eventData));
        this.uniqueIdentifier = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Event{name='" + name + "', type='" + type + "', source='" + source + "', id=" + uniqueIdentifier + "}";
    }

    /** Builds one event; the builder can't be reused after build(). */
    public static class Builder {

        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> data;
        private boolean built;

        public Builder(String name, String type, String source) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        public Builder setEventData(Map<String, Object> data) {
            check();
            this.data = data;
            return this;
        }

        public Event build() {
            check();
            built = true;
            return new Event(name, type, source, data);
        }

        private void check() {
            if (built) {
                throw new UnsupportedOperationException("Event.Builder was already used to build an event");
            }
        }
    }
}
