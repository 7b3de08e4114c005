// Stand-in for the chat vendor SDK's notification dispatcher (the SDK's obfuscated core package is
// not served anywhere; callers import it under several short package names, all joined here).
package core;

import org.jetbrains.annotations.NotNull;

/** Passes chat notifications to the subscribers of their names. */
public interface NotificationDispatcher {

    void notify(@NotNull ChatNotification notification);

    /** Subscribes to the names the subscriber gives (its notifications()). */
    void subscribe(@NotNull NotificationSubscriber subscriber);

    /** Stops passing notifications to the subscriber. */
    void unsubscribe(@NotNull NotificationSubscriber subscriber);
}
