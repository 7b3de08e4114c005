// Stand-in for the chat vendor SDK's notification subscriber (the SDK's obfuscated core package is
// not served anywhere; callers import it under several short package names, all joined here).
package core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/** Hears the chat notifications it names, sent through a dispatcher. */
public interface NotificationSubscriber {

    /** Called with each notification named in {@link #notifications()}, and its dispatcher. */
    void onNotify(@NotNull ChatNotification notification, @NotNull NotificationDispatcher dispatcher);

    /** The notification names this subscriber is subscribed to. */
    @NotNull
    List<String> notifications();
}
