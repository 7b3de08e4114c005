package is;

import gt.AccountInfo;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Puts what a chat account's key names into the account's info. */
public final class AccountInfoHelper {

    /** The name the async chat's application id is kept under (AsyncChatUIHandlerKt reads it). */
    @NotNull
    public static final String APPLICATION_ID = "applicationId";

    private AccountInfoHelper() {
    }

    /** Keeps the application id the account's chat runs under. */
    public static void put(@NotNull AccountInfo info, @Nullable String applicationId) {
        info.put(new Pair<>(APPLICATION_ID, applicationId));
    }
}
