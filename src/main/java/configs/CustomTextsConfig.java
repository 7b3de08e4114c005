package configs;

/**
 * The texts the bot service's configuration gives the chat in place of its own (read from the
 * configuration's top level and kept with the conversation settings).
 */
public final class CustomTextsConfig {
}
