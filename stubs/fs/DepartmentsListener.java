// Stand-in for the live chat vendor SDK's departments listener (the vendor SDK is not served
// anywhere): the chat departments of an account, or the error their request failed with.
package fs;

import core.ChatError;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface DepartmentsListener {

    void onError(@NotNull ChatError error);

    void onResponse(@NotNull List<Object> response);
}
