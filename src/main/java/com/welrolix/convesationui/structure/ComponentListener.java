/*
 * Defines a chat event source that can also be told about errors, and its default helpers turn
 * each error into an ordinary event instead of handling it apart.
 */
package com.welrolix.convesationui.structure;

import kotlin.jvm.internal.Intrinsics;

import events.ErrorEvent;

import core.BaseEvent;
import core.ChatError;
import core.ChatEventSource;

import org.jetbrains.annotations.NotNull;

public interface ComponentListener extends ChatEventSource {

    void onError(@NotNull ChatError error);

    @Override
    void handleEvent(@NotNull String name, @NotNull BaseEvent event);

    final class DefaultImpls {

        /**
         * Wraps the error in an ErrorEvent and sends it through handleEvent under the name
         * "error", so an implementer sees errors on the same path as other events.
         */
        public static void onError(ComponentListener componentListener, @NotNull ChatError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            componentListener.handleEvent("error", new ErrorEvent(error));
        }

        /**
         * Only checks its arguments, so the default drops every event.
         */
        public static void handleEvent(ComponentListener componentListener, @NotNull String name, @NotNull BaseEvent event) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(event, "event");
        }
    }
}
