// Stand-in for the chat vendor SDK's events dispatcher (the SDK's obfuscated core package is not
// served anywhere): hands each notification to the subscribers that asked for its name.
package core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class EventsDispatcher implements NotificationDispatcher {

    private final Map<NotificationSubscriber, List<String>> subscribers = new LinkedHashMap<>();

    /** Subscribes to the notifications the subscriber names itself. */
    @Override
    public void subscribe(@NotNull NotificationSubscriber subscriber) {
        subscribe(subscriber, subscriber.notifications());
    }

    /** Subscribes to the given notification names; an empty list means every notification. */
    public synchronized void subscribe(@NotNull NotificationSubscriber subscriber, @NotNull List<String> notifications) {
        subscribers.put(subscriber, new ArrayList<>(notifications));
    }

    @Override
    public synchronized void unsubscribe(@NotNull NotificationSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void clearAll() {
        subscribers.clear();
    }

    /** Drops every subscriber (the conversation screen's name for clearAll). */
    public void clear() {
        clearAll();
    }

    @Override
    public void notify(@NotNull ChatNotification notification) {
        List<Map.Entry<NotificationSubscriber, List<String>>> entries;
        synchronized (this) {
            entries = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<NotificationSubscriber, List<String>> entry : entries) {
            List<String> names = entry.getValue();
            if (names.isEmpty() || names.contains(notification.getNotification())) {
                entry.getKey().onNotify(notification, this);
            }
        }
    }
}
