package mt;

import core.ConfigurationListener;

import org.jetbrains.annotations.NotNull;

/** Gives data for a parameter (a chat account's details for the account) to a listener, when it has it. */
public interface DataProvider {
    void provide(Object param, @NotNull ConfigurationListener configurationListener);
}
