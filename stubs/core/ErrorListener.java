// Stand-in for the chat vendor SDK's error callback (the SDK's obfuscated core package is not
// served anywhere).
package core;

import org.jetbrains.annotations.NotNull;

/** Receives the errors a chat component reports. */
public interface ErrorListener {
    void onError(@NotNull ChatError error);
}
