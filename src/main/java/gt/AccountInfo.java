package gt;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a chat account carries beside its key: named values (the bot's welcome article, the live
 * chat's visitor and conversation ids, pre-chat answers, ...) and the account's own id.
 */
public class AccountInfo {

    @NotNull
    public final Map<String, Object> data = new LinkedHashMap<>();

    @Nullable
    private String accountId;

    @Nullable
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(@Nullable String accountId) {
        this.accountId = accountId;
    }

    /** The bot conversation the account is in: its "conversationId" value, empty while none was opened. */
    @NotNull
    public String getConversationId() {
        Object id = data.get("conversationId");
        return id != null ? id.toString() : "";
    }

    public void setConversationId(@NotNull String conversationId) {
        data.put("conversationId", conversationId);
    }

    public void put(@NotNull Pair<String, ?> entry) {
        data.put(entry.getFirst(), entry.getSecond());
    }

    @SafeVarargs
    public final void add(@NotNull Pair<String, ?>... entries) {
        for (Pair<String, ?> entry : entries) {
            put(entry);
        }
    }

    @Nullable
    public Object get(@NotNull String key) {
        return data.get(key);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T find(@NotNull String key) {
        return (T) data.get(key);
    }

    @NotNull
    @Override
    public String toString() {
        return "AccountInfo(accountId=" + accountId + ", data=" + data.keySet() + ")";
    }
}
