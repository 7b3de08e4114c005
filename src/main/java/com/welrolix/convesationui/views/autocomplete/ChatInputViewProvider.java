/*
 * Contract for a chat input view component driven by ChatInputData through ChatComponent. It
 * exposes two listener channels, speech, upload and notification flags, the autocomplete view
 * config, a visible rectangle, a send-component factory, two send callbacks and a
 * permission-request hook. The nested helpers forward each default to ChatComponent's defaults,
 * except the context default, which returns null.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.welrolix.convesationui.structure.CmpEvent;
import com.welrolix.convesationui.structure.components.ChatComponent;
import com.welrolix.convesationui.structure.providers.SendCmpUIProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import input.UserInput;

import core.NotificationDispatcher;
import core.NotificationSubscriber;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface ChatInputViewProvider extends ChatComponent<ChatInputData> {

    void setInputListener(@Nullable InputViewListener inputViewListener);

    @Nullable
    InputViewListener getInputListener();

    /**
     * Takes an AutocompleteListener; the helper setListener below is a separate channel taking a
     * CmpEvent callback and forwards it to ChatComponent.
     */
    void setListener(@Nullable AutocompleteListener autocompleteListener);

    @Nullable
    AutocompleteListener getListener();

    @Nullable
    Context getVContext();

    boolean isSpeechEnabled();

    void setSpeechEnabled(boolean speechEnabled);

    /**
     * Read-only in this interface; no setter is declared for speech notifications.
     */
    boolean isSpeechNotificationsEnabled();

    @NotNull
    AutocompleteViewUIConfig getUiConfig();

    void setUiConfig(@NotNull AutocompleteViewUIConfig autocompleteViewUIConfig);

    boolean isUploadEnabled();

    void setUploadEnabled(boolean uploadEnabled);

    @NotNull
    Rect getVisibleRect();

    void setVisibleRect(@NotNull Rect rect);

    @Nullable
    SendCmpUIProvider.SendCmpUIProviderFactory getSendCmpFactory();

    void setSendCmpFactory(@Nullable SendCmpUIProvider.SendCmpUIProviderFactory defaultSendProviderFactory);

    /**
     * Two send callbacks exist side by side, one taking raw text and one taking a UserInput,
     * matching the two fields of ChatInputData.
     */
    @Nullable
    Function1<CharSequence, Unit> getOnSend();

    void setOnSend(@Nullable Function1<? super CharSequence, Unit> l2);

    void setOnSendInput(@Nullable Function1<? super UserInput, Unit> l2);

    @Nullable
    Function1<UserInput, Unit> getOnSendInput();

    /**
     * The hook receives a permission name and a callback that takes a Boolean result.
     */
    void setRequestPermissions(@Nullable Function2<? super String, ? super Function1<? super Boolean, Unit>, Unit> postFunction);

    @Nullable
    Function2<String, Function1<? super Boolean, Unit>, Unit> getRequestPermissions();

    /**
     * Static helpers that take the provider as $this; each one except getVContext simply forwards
     * to the matching ChatComponent helper.
     */
    public final static class DefaultImpls {
        public final static void update(ChatInputViewProvider $this, @NotNull ChatInputData data) {
            ChatComponent.DefaultImpls.update($this, data);
        }

        @Nullable
        public final static NotificationDispatcher getNoticeDispatcher(ChatInputViewProvider $this) {
            return ChatComponent.DefaultImpls.getNoticeDispatcher($this);
        }

        @Nullable
        public final static NotificationSubscriber getNotifier(ChatInputViewProvider $this) {
            return ChatComponent.DefaultImpls.getNotifier($this);
        }

        public final static void setNoticeDispatcher(ChatInputViewProvider $this, @Nullable NotificationDispatcher notificationDispatcher) {
            ChatComponent.DefaultImpls.setNoticeDispatcher($this, notificationDispatcher);
        }

        public final static void setListener(ChatInputViewProvider $this, @Nullable Function1<? super CmpEvent, Unit> objectLambda) {
            ChatComponent.DefaultImpls.setListener($this, objectLambda);
        }

        public final static void pause(ChatInputViewProvider $this) {
            ChatComponent.DefaultImpls.pause($this);
        }

        public final static void clear(ChatInputViewProvider $this) {
            ChatComponent.DefaultImpls.clear($this);
        }

        public final static void enable(ChatInputViewProvider $this, boolean enabled) {
            ChatComponent.DefaultImpls.enable($this, enabled);
        }

        @Nullable
        public final static Context getVContext(ChatInputViewProvider $this) {
            // Always null, so an implementation relying on this default has no context to offer.
            return null;
        }

        @Nullable
        public final static View getView(ChatInputViewProvider $this) {
            return ChatComponent.DefaultImpls.getView($this);
        }

        public static void onSendInput$annotations() {
        }
    }
}
