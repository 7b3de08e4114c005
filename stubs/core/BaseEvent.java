// Stand-in for the chat vendor SDK's event base type (the SDK's obfuscated core package is not
// served anywhere): a named event with optional data and the scope (bot, live, ...) it belongs to.
package core;

import com.welrolix.sdkcore.model.StatementScope;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseEvent {

    @NotNull
    private final String type;

    @Nullable
    private final Object data;

    @Nullable
    private StatementScope scope;

    public BaseEvent(@NotNull String type, @Nullable Object data, @Nullable StatementScope scope) {
        this.type = type;
        this.data = data;
        this.scope = scope;
    }

    public BaseEvent(@NotNull String type, @Nullable Object data) {
        this(type, data, null);
    }

    public BaseEvent(@NotNull String type) {
        this(type, null, null);
    }

    /** Each set bit of mask leaves one argument out: 2 data, 4 scope. */
    public BaseEvent(String type, Object data, StatementScope scope, int mask, DefaultConstructorMarker marker) {
        this(type, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : scope);
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    @Nullable
    public final StatementScope getScope() {
        return scope;
    }

    /** A handler passing an event on stamps it with its own scope. */
    public final void setScope(@Nullable StatementScope scope) {
        this.scope = scope;
    }

    @NotNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(type=" + type + ", scope=" + scope + ")";
    }

    /** What runs once the event has been handled (such as telling the sender it was shown), or null. */
    @Nullable
    private kotlin.jvm.functions.Function0<kotlin.Unit> postEvent;

    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> getPostEvent() {
        return postEvent;
    }

    public void setPostEvent(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> postEvent) {
        this.postEvent = postEvent;
    }
}
