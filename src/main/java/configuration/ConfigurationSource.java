package configuration;

import callbacks.ResponseCallback;

import chat.ChatConfiguration;

import org.jetbrains.annotations.NotNull;

/** Where an account's chat configuration comes from; answers through the callback. */
public interface ConfigurationSource {

    void fetchConfiguration(@NotNull ResponseCallback<ChatConfiguration> response);
}
