package ct;

import core.ChatError;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The account a chat runs on (the bot's, a live chat's): its key, what it carries, whether it can
 * start a chat, and taking over what another account of the same chat learnt.
 */
public interface ChatAccount {

    @NotNull
    String getApiKey();

    @NotNull
    AccountInfo getInfo();

    /** What the account carries (its info), as the chat screens read it. */
    @NotNull
    default AccountInfo info() {
        return getInfo();
    }

    /** Null when the account can start a chat, else why not. */
    @Nullable
    ChatError validate();

    void update(@NotNull ChatAccount account);
}
