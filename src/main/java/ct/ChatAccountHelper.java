package ct;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;

/** Account chores shared by the account kinds. */
public final class ChatAccountHelper {

    private ChatAccountHelper() {
    }

    /**
     * The target takes over what the other account carries (its named values, and its id when the
     * target has none); the target's key stays its own.
     */
    public static void updateInfo(@NotNull ChatAccount target, @NotNull ChatAccount from) {
        if (target == from) {
            return;
        }
        AccountInfo info = target.getInfo();
        AccountInfo other = from.getInfo();
        info.data.putAll(other.data);
        if (info.getAccountId() == null) {
            info.setAccountId(other.getAccountId());
        }
    }
}
