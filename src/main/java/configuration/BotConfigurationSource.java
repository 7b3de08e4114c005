package configuration;

import bot.BotAccount;

import callbacks.ResponseCallback;

import chat.ChatConfiguration;

import org.jetbrains.annotations.NotNull;

/**
 * The chat bot's configuration: the settings the bot's account brings (its request timeout); the
 * conversation settings keep their defaults, which the controller's own settings then override.
 */
public final class BotConfigurationSource implements ConfigurationSource {

    @NotNull
    private final BotAccount account;

    public BotConfigurationSource(@NotNull BotAccount account) {
        this.account = account;
    }

    @Override
    public void fetchConfiguration(@NotNull ResponseCallback<ChatConfiguration> response) {
        ChatConfiguration configuration = new ChatConfiguration();
        configuration.defaultTimeout = account.getTimeout() * 1000;
        response.onResponse(configuration);
    }
}
