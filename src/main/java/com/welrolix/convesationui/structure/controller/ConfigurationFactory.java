/*
 * Picks where a chat account's configuration comes from, by the account's runtime type, reached
 * through the shared INSTANCE.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.convesationui.async.AsyncAccount;
import com.welrolix.convesationui.bold.model.BoldAccount;

import ct.ChatAccount;
import chat.ChatConfiguration;

import bot.BotAccount;

import configuration.BotConfigurationSource;
import configuration.ConfigurationSource;
import configuration.ConfigurationSourceFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import callbacks.ResponseCallback;

public final class ConfigurationFactory implements ConfigurationSourceFactory {

    public final static ConfigurationFactory INSTANCE = new ConfigurationFactory();

    private ConfigurationFactory() {
    }

    @Override
    @Nullable
    public ConfigurationSource create(@NotNull ChatAccount account) {
        // BotAccount gets a BotConfigurationSource built from that account; BoldAccount and
        // AsyncAccount both get a new BoldConfigurationSource; any other type gets null.
        ConfigurationSource source;
        if (account instanceof BotAccount) {
            source = new BotConfigurationSource((BotAccount) account);
        } else if (account instanceof BoldAccount || account instanceof AsyncAccount) {
            source = new BoldConfigurationSource();
        } else {
            source = null;
        }

        return source;
    }

    /**
     * Fetches nothing remote: each request is answered at once, on the calling thread, with a
     * freshly constructed ChatConfiguration.
     */
    public static final class BoldConfigurationSource implements ConfigurationSource {
        @Override
        public void fetchConfiguration(@NotNull ResponseCallback<ChatConfiguration> response) {
            response.onResponse(new ChatConfiguration());
        }
    }
}
