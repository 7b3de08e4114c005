package ct;

import core.ChatError;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A chat account holding its key and info; each kind says how it takes over another's info. */
public abstract class AbstractChatAccount implements ChatAccount {

    @NotNull
    private String apiKey;

    @NotNull
    private AccountInfo info = new AccountInfo();

    protected AbstractChatAccount(@NotNull String apiKey) {
        this.apiKey = apiKey;
    }

    @NotNull
    public final String apiKey() {
        return apiKey;
    }

    @NotNull
    @Override
    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(@NotNull String apiKey) {
        this.apiKey = apiKey;
    }

    @NotNull
    public final AccountInfo info() {
        return info;
    }

    @NotNull
    @Override
    public AccountInfo getInfo() {
        return info;
    }

    public void setInfo(@NotNull AccountInfo info) {
        this.info = info;
    }

    /** A chat can start on any account that has a key. */
    @Nullable
    @Override
    public ChatError validate() {
        return apiKey.isEmpty() ? new ChatError("missing_params_error") : null;
    }

    @Override
    public void update(@NotNull ChatAccount account) {
        updateInfo(account);
    }

    public abstract void updateInfo(@NotNull ChatAccount chatAccount);
}
