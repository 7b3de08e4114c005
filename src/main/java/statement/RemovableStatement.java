package statement;

import chat.SystemStatement;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

/**
 * A chat line shown until one of its removal notifications is sent (such as "waiting for an
 * agent", gone once the agent joins).
 */
public class RemovableStatement extends SystemStatement {

    @NotNull
    public ArrayList<String> removalNotifications;

    public RemovableStatement(@NotNull ArrayList<String> removalNotifications, @Nullable String text,
                              @Nullable StatementScope scope, long timestamp) {
        super(text, scope, timestamp);
        this.removalNotifications = removalNotifications;
    }
}
