package events;

import com.welrolix.sdkcore.model.StatementScope;

import core.BaseEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Something the user did in the chat ("link_clicked", "feedback", "file_upload", "endChat",
 * ...), passed under the event name "user_action", with its data and the scope it happened in.
 */
public class UserActionEvent extends BaseEvent {

    /** The event type every user action is passed under. */
    @NotNull
    public static final String USER_ACTION = "user_action";

    @NotNull
    private final String action;

    public UserActionEvent(@NotNull String action, @Nullable Object data, @Nullable StatementScope scope) {
        super(USER_ACTION, data, scope);
        this.action = action;
    }

    public UserActionEvent(@NotNull String action, @Nullable Object data) {
        this(action, data, null);
    }

    public UserActionEvent(@NotNull String action) {
        this(action, null, null);
    }

    @NotNull
    public final String getAction() {
        return action;
    }
}
