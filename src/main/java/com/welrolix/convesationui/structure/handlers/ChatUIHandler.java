/*
 * Chat handler contract for a UI layer. On top of ChatHandler and ChatEventSource, it takes a
 * delegate, an optional element listener and a configuration provider. DefaultImpls gives static
 * default bodies that implementers call with themselves as the handler. Most of them pass straight
 * through to the matching ChatHandler.DefaultImpls method, adding null checks on name, event and
 * message first.
 */
package com.welrolix.convesationui.structure.handlers;

import com.welrolix.convesationui.structure.history.ChatElementListener;

import kotlin.jvm.functions.Function1;

import configuration.ConfigurationUpdateListener;
import configuration.ConfigurationProvider;

import core.UploadInfo;
import events.UploadResult;

import core.BaseEvent;
import core.ChatEventSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import zs.CustomStringHelpers;

import kotlin.Unit;

import core.ChatMessage;

import ct.ChatAccount;

import kotlin.jvm.internal.Intrinsics;

public interface ChatUIHandler extends ChatHandler, ChatEventSource {
    @Override
    void handleEvent(@NotNull String name, @NotNull BaseEvent event);

    void setChatDelegate(@NotNull ChatDelegate chatDelegate);

    void setChatElementListener(@Nullable ChatElementListener chatElementListener);

    /**
     * May return null, so callers must check the result before using the returned update listener.
     */
    @Nullable
    public ConfigurationUpdateListener setConfigurationProvider(@NotNull ConfigurationProvider configurationProvider);

    public static final class DefaultImpls {
        public static void destruct(ChatUIHandler handler) {
            ChatHandler.DefaultImpls.destruct(handler);
        }

        public static void endChat(ChatUIHandler handler, boolean success) {
            ChatHandler.DefaultImpls.endChat(handler, success);
        }

        /**
         * Both checks run before delegating, so a null name or event fails here rather than inside
         * ChatHandler's default.
         */
        public static void handleEvent(ChatUIHandler handler, @NotNull String name, @NotNull BaseEvent event) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(event, "event");
            ChatHandler.DefaultImpls.handleEvent(handler, name, event);
        }

        public static void post(ChatUIHandler handler, @NotNull ChatMessage message) {
            Intrinsics.checkParameterIsNotNull(message, "message");
            ChatHandler.DefaultImpls.post(handler, message);
        }

        /**
         * provide, setConfigurationProvider and uploadFile go to CustomStringHelpers, not
         * ChatHandler.
         */
        @NotNull
        public static String provide(ChatUIHandler handler, @NotNull String param1) {
            return CustomStringHelpers.provideString(handler, param1);
        }

        @NotNull
        public static String provide(ChatUIHandler handler, @NotNull String param1, @NotNull String ... param2) {
            // The varargs are handed over as one array; a call with no extra strings gives an
            // empty array, not null.
            return CustomStringHelpers.provideFormattedString(handler, param1, param2);
        }

        @Nullable
        public static ConfigurationUpdateListener setConfigurationProvider(ChatUIHandler handler, @NotNull ConfigurationProvider configurationProvider) {
            // The handler is passed along with the provider, and the nullable result is returned
            // unchanged.
            return CustomStringHelpers.setConfigurationProvider(handler, configurationProvider);
        }

        /**
         * A null listener is forwarded as is, without any check at this level.
         */
        public static void setListener(ChatUIHandler handler, @Nullable ChatEventSource listener) {
            ChatHandler.DefaultImpls.setListener(handler, listener);
        }

        /**
         * The account is nullable and is forwarded unchecked.
         */
        public static void startChat(ChatUIHandler handler, @Nullable ChatAccount account) {
            ChatHandler.DefaultImpls.startChat(handler, account);
        }

        /**
         * param2 may be null, and it is passed on unchanged with the upload info.
         */
        public static void uploadFile(ChatUIHandler handler, @NotNull UploadInfo param1, @Nullable Function1<? super UploadResult, Unit> param2) {
            CustomStringHelpers.uploadFile(handler, param1, param2);
        }
    }
}
