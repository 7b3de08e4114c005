package responses;

import com.welrolix.sdkcore.model.StatementScope;

import model.StatementResponse;

import org.jetbrains.annotations.Nullable;

/** An answer that the app shows as the bot's without asking the bot (stored with the local lines). */
public class LocalStatementResponse extends StatementResponse {

    public LocalStatementResponse(@Nullable String statement, long timestamp, @Nullable StatementScope scope) {
        super(statement, timestamp, scope);
    }

    public LocalStatementResponse() {
        super();
    }
}
