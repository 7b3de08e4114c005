// Stand-in for the chat vendor SDK's core result type (the SDK's obfuscated core package is not
// served anywhere): a value or the error that prevented it.
package core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public class ConfigurationResult<T> {

    @Nullable
    private final T data;

    @Nullable
    private final ChatError error;

    public ConfigurationResult(@Nullable T data, @Nullable ChatError error) {
        this.data = data;
        this.error = error;
    }

    public ConfigurationResult(@Nullable T data) {
        this(data, null);
    }

    /** Each set bit of mask leaves one argument out: 1 data, 2 error. */
    public ConfigurationResult(T data, ChatError error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : error);
    }

    @Nullable
    public final T getData() {
        return data;
    }

    @Nullable
    public final ChatError getError() {
        return error;
    }

    /** Whether the result carries an error. */
    public final boolean isError() {
        return error != null;
    }
}
