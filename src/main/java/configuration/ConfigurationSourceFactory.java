package configuration;

import ct.ChatAccount;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Picks the configuration source for an account; null where the account has none. */
public interface ConfigurationSourceFactory {

    @Nullable
    ConfigurationSource create(@NotNull ChatAccount account);
}
