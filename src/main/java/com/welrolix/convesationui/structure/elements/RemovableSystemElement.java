/*
 * System chat element that becomes removable once it receives one of the notifications named by
 * its RemovableStatement. As a NotificationSubscriber it exposes those names through
 * notifications(). On the first delivery it marks itself removable, dispatches "removables_update"
 * with its own id and unsubscribes, so it reacts only once. It never reports itself ready for
 * storage.
 */
package com.welrolix.convesationui.structure.elements;

import android.util.Log;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import core.ChatMessage;
import statement.RemovableStatement;

import core.NotificationDispatcher;
import core.NotificationSubscriber;
import core.ChatNotification;

import org.jetbrains.annotations.NotNull;

public final class RemovableSystemElement extends SystemChatElement implements NotificationSubscriber {

    private boolean canRemove;

    public RemovableSystemElement(@NotNull ChatMessage statement) {
        super(statement);
    }

    /**
     * Returns the statement's own list. If the statement is not a RemovableStatement or its list
     * is null, it returns a new empty list that is not stored anywhere.
     */
    private final ArrayList<String> getRemovalNotifications() {
        RemovableStatement removableStatement = this.getRemovableStatement();
        ArrayList<String> notifications;
        if (removableStatement != null) {
            notifications = removableStatement.removalNotifications;
            if (notifications != null) {
                return notifications;
            }
        }
        notifications = new ArrayList<>();
        return notifications;
    }

    /**
     * The assignment happens only when the statement is a RemovableStatement. Otherwise the call
     * has no effect.
     */
    private final void setRemovalNotifications(ArrayList<String> notifications) {
        RemovableStatement removableStatement = this.getRemovableStatement();
        if (removableStatement != null) {
            Intrinsics.checkNotNullParameter(notifications, "<set-?>");
            removableStatement.removalNotifications = notifications;
        }
    }

    private final RemovableStatement getRemovableStatement() {
        Object object = this.getChatStatement();
        object = object instanceof RemovableStatement ? object : null;
        return (RemovableStatement)object;
    }

    @Override
    public boolean isRemovable() {
        return this.canRemove;
    }

    @Override
    public boolean isStorageReady() {
        // Always false, whatever the removal state.
        return false;
    }

    @Override
    @NotNull
    public ArrayList<String> notifications() {
        return this.getRemovalNotifications();
    }

    @Override
    public void onNotify(@NotNull ChatNotification chatNotification, @NotNull NotificationDispatcher notificationDispatcher) {
        Intrinsics.checkNotNullParameter(chatNotification, "notification");
        Intrinsics.checkNotNullParameter(notificationDispatcher, "dispatcher");
        Log.d("removableSystem", "RemovableSystemElement:onNotify notified on [" + chatNotification.getNotification() + ']');
        // The flag is set before the update is dispatched, so any handler of "removables_update"
        // that reads isRemovable already sees true.
        this.canRemove = true;
        notificationDispatcher.notify(new ChatNotification("removables_update", this.getEId()));
        // Unsubscribing last stops later notifications from dispatching the update again.
        notificationDispatcher.unsubscribe(this);
    }

    /**
     * Marks the element removable directly, without dispatching an update or unsubscribing.
     */
    public final void setRemovable() {
        this.canRemove = true;
    }

    public RemovableSystemElement(ArrayList arrayList, String string, StatementScope statementScope, long l, int n, DefaultConstructorMarker marker) {
        // Bit 8 of the mask stamps the current time as the timestamp.
        this(arrayList, string, statementScope, (n & 8) != 0 ? System.currentTimeMillis() : l);
    }

    public RemovableSystemElement(@NotNull ArrayList<String> arrayList, @NotNull String string, @NotNull StatementScope statementScope, long l) {
        this(new RemovableStatement(arrayList, string, statementScope, l));
    }

    public RemovableSystemElement(@NotNull ArrayList<String> arrayList, long l, @NotNull String string, @NotNull StatementScope statementScope) {
        // Same as the four-argument constructor, with the timestamp moved ahead of the text.
        this(arrayList, string, statementScope, l);
    }

}
