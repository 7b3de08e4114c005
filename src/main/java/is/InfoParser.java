package is;

import gt.AccountInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Reads the live chat's values out of an account's info. */
public final class InfoParser {

    @NotNull
    public static final String VISITOR_ID = "visitorId";

    private InfoParser() {
    }

    /** The visitor id the chat service gave this client, as text; null before any chat. */
    @Nullable
    public static String getVisitorId(@NotNull AccountInfo info) {
        Object value = info.get(VISITOR_ID);
        return value != null ? String.valueOf(value) : null;
    }
}
