/*
 * Listener for chat events that has a default for every callback, so an implementer overrides only
 * what it needs. Each default method forwards to the matching static method in DefaultImpls,
 * passing the listener itself. The DefaultImpls bodies do nothing, except onAccountUpdate, which
 * hands the update to ChatEventHelper.
 */
package com.welrolix.convesationui.structure.controller;

import ct.ChatAccount;
import chat.ChatErrorListener;

import events.StateEvent;

import core.ChatError;

import org.jetbrains.annotations.NotNull;

import helpers.ChatEventHelper;

public interface ChatEventListener extends ChatErrorListener {
    default void onChatStateChanged(@NotNull StateEvent stateEvent) { DefaultImpls.onChatStateChanged(this, stateEvent); }

    default void onPhoneNumberSelected(@NotNull String phoneNumber) { DefaultImpls.onPhoneNumberSelected(this, phoneNumber); }

    default void onUrlLinkSelected(@NotNull String link) { DefaultImpls.onUrlLinkSelected(this, link); }

    default void onUploadFileRequest() { DefaultImpls.onUploadFileRequest(this); }

    default void onAccountUpdate(@NotNull ChatAccount account) { DefaultImpls.onAccountUpdate(this, account); }

    @Override
    default void onError(@NotNull ChatError error) { DefaultImpls.onError(this, error); }

    /**
     * Static bodies behind the default methods, each taking the listener as $this.
     */
    final class DefaultImpls {
        public static void onError(@NotNull ChatEventListener $this, @NotNull ChatError error) {
        }

        /**
         * Passes the listener and account to ChatEventHelper.notifyAccountUpdate, so an
         * implementer that overrides onAccountUpdate without calling this skips that notification.
         */
        public static void onAccountUpdate(@NotNull ChatEventListener $this, @NotNull ChatAccount account) {
            ChatEventHelper.notifyAccountUpdate($this, account);
        }

        public static void onChatStateChanged(@NotNull ChatEventListener $this, @NotNull StateEvent stateEvent) {
        }

        public static void onPhoneNumberSelected(@NotNull ChatEventListener $this, @NotNull String phoneNumber) {
        }

        public static void onUploadFileRequest(@NotNull ChatEventListener $this) {
        }

        public static void onUrlLinkSelected(@NotNull ChatEventListener $this, @NotNull String url) {
        }
    }
}
