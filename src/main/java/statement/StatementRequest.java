/*
 * A mutable request holding the statement's text and scope, both nullable and null until set, on
 * top of the address, conversation and timestamp it inherits from Statement.
 */
package statement;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.Nullable;

/** What the client asks the chat: the statement's text, in a scope. */
public class StatementRequest extends statements.Statement {

    @Nullable
    private String statement;

    /**
     * toStatementRequest copies the message's scope here, after the text.
     */
    @Nullable
    private StatementScope scope;

    public StatementRequest() {
    }

    @Nullable
    public String getStatement() {
        return statement;
    }

    public void setStatement(@Nullable String statement) {
        this.statement = statement;
    }

    @Nullable
    public StatementScope getScope() {
        return scope;
    }

    public void setScope(@Nullable StatementScope scope) {
        this.scope = scope;
    }
}
