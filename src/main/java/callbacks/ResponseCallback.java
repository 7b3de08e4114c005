package callbacks;

import core.ChatError;

import org.jetbrains.annotations.NotNull;

/** The answer of a chat service request: the response, or the error it failed with. */
public interface ResponseCallback<T> {

    void onResponse(@NotNull T response);

    void onError(@NotNull ChatError error);
}
