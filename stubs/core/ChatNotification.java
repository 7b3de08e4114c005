// Stand-in for the chat vendor SDK's notification type (the SDK's obfuscated core package is not
// served anywhere): a named notification passed between chat components, with optional data.
package core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChatNotification {

    @NotNull
    private final String notification;

    @Nullable
    private final Object data;

    public ChatNotification(@NotNull String notification, @Nullable Object data) {
        this.notification = notification;
        this.data = data;
    }

    public ChatNotification(@NotNull String notification) {
        this(notification, null);
    }

    /** Each set bit of mask leaves one argument out: 2 data. */
    public ChatNotification(String notification, Object data, int mask, DefaultConstructorMarker marker) {
        this(notification, (mask & 2) != 0 ? null : data);
    }

    @NotNull
    public final String getNotification() {
        return notification;
    }

    @Nullable
    public final Object getData() {
        return data;
    }

    @NotNull
    @Override
    public String toString() {
        return "ChatNotification(notification=" + notification + ")";
    }
}
