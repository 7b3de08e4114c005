/*
 * Chooses the availability provider for a chat account by the account's runtime type, reached
 * through the shared INSTANCE.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.convesationui.bold.BoldChatAvailability;
import com.welrolix.convesationui.bold.model.BoldAccount;
import com.welrolix.convesationui.bot.BotChatAvailability;

import ct.ChatAccount;

import bot.BotAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatAvailabilityFactory {

    public static final ChatAvailabilityFactory INSTANCE = new ChatAvailabilityFactory();

    private ChatAvailabilityFactory() {
    }

    @Nullable
    public final ChatAvailabilityProvider create(@NotNull ChatAccount account) {
        // Each call builds a new provider: BoldAccount gets BoldChatAvailability, BotAccount gets
        // BotChatAvailability, and any other account type gets null, which callers must handle.
        ChatAvailabilityProvider provider;
        if (account instanceof BoldAccount) {
            provider = new BoldChatAvailability();
        } else if (account instanceof BotAccount) {
            provider = new BotChatAvailability();
        } else {
            provider = null;
        }

        return provider;
    }
}
