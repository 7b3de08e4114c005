/*
 * Listener for stored chat elements that are received, updated or removed, each addressed by a
 * long index or a string id, on top of history loading. The interface's default methods route to
 * DefaultImpls. Apart from onFetch, those bodies only null-check their arguments, so a listener
 * reacts only to the events it overrides. onFetch hands off to HistoryLoader's default. Defaults
 * is a public concrete class that implements every callback by the same forwarding and can be
 * subclassed to override only some of them.
 */
package com.welrolix.convesationui.structure.history;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatElementListener extends HistoryLoader {

    /**
     * Each default method passes this to its static DefaultImpls twin, so interface defaults and
     * the Defaults class share one body.
     */
    default void onUpdate(long index, @NotNull StorableChatElement item) { DefaultImpls.onUpdate(this, index, item); }

    default void onUpdate(@NotNull String id, @NotNull StorableChatElement item) { DefaultImpls.onUpdate(this, id, item); }

    default void onReceive(@NotNull StorableChatElement item) { DefaultImpls.onReceive(this, item); }

    default void onRemove(long index) { DefaultImpls.onRemove(this, index); }

    default void onRemove(@NotNull String id) { DefaultImpls.onRemove(this, id); }

    public class Defaults implements ChatElementListener {
        @Override
        public void onFetch(int from, int count, @Nullable HistoryCallback callback) {
            ChatElementListener.DefaultImpls.onFetch(this, from, count, callback);
        }

        @Override
        public void onReceive(@NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onReceive(this, item);
        }

        @Override
        public void onRemove(long q) {
            ChatElementListener.DefaultImpls.onRemove(this, q);
        }

        @Override
        public void onRemove(@NotNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            ChatElementListener.DefaultImpls.onRemove(this, id);
        }

        @Override
        public void onUpdate(long index, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onUpdate(this, index, item);
        }

        @Override
        public void onUpdate(@NotNull String id, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(item, "item");
            ChatElementListener.DefaultImpls.onUpdate(this, id, item);
        }
    }

    public static final class DefaultImpls {
        public static void onFetch(ChatElementListener listener, int offset, int direction, @Nullable HistoryCallback callback) {
            // This is the only DefaultImpls body that forwards anything; the remaining ones stop
            // after their argument checks.
            HistoryLoader.DefaultImpls.onFetch(listener, offset, direction, callback);
        }

        public static void onReceive(ChatElementListener listener, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }

        /**
         * Nothing to check, since a primitive index cannot be null.
         */
        public static void onRemove(ChatElementListener listener, long q) {

        }

        public static void onRemove(ChatElementListener listener, @NotNull String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");
        }

        public static void onUpdate(ChatElementListener listener, long index, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(item, "item");

        }

        public static void onUpdate(ChatElementListener listener, @NotNull String id, @NotNull StorableChatElement item) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(item, "item");
        }

    }
}
