package chat;

import core.ChatError;

import org.jetbrains.annotations.NotNull;

/** Hears the errors of a chat. */
public interface ChatErrorListener {
    void onError(@NotNull ChatError error);
}
