// Stand-in for the chat vendor SDK's action request event (the SDK's obfuscated core package is not
// served anywhere): a component asks the chat to carry out an action and may get a result back.
package core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActionRequestEvent<D, R> extends BaseEvent {

    /** The event type every action request is passed under. */
    @NotNull
    public static final String ACTION_REQUEST = "actionRequest";

    @NotNull
    private final String action;

    @Nullable
    private final D details;

    @Nullable
    private final Function1<? super R, Unit> callback;

    public ActionRequestEvent(@NotNull String action, @Nullable D details, @Nullable Function1<? super R, Unit> callback) {
        super(ACTION_REQUEST, details, null);
        this.action = action;
        this.details = details;
        this.callback = callback;
    }

    public ActionRequestEvent(@NotNull String action, @Nullable D details) {
        this(action, details, null);
    }

    /** The requested action, such as "featurePermissionRequest". */
    @NotNull
    public final String getAction() {
        return action;
    }

    @Nullable
    public final D getDetails() {
        return details;
    }

    /** Receives the action's result; null when the requester wants none. */
    @Nullable
    public final Function1<? super R, Unit> getCallback() {
        return callback;
    }
}
