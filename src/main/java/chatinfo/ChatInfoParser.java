package chatinfo;

import androidx.annotation.Nullable;

import gt.AccountInfo;

/** Reads the chat's own values out of a chat account's info. */
public final class ChatInfoParser {

    /** The name under which the chat service's id of the running chat is kept. */
    public static final String CHAT_ID = "chatId";

    private ChatInfoParser() {
    }

    /** The running chat's id at the chat service, or null before the service opened a chat. */
    @Nullable
    public static Object getChatId(@Nullable AccountInfo info) {
        return info == null ? null : info.get(CHAT_ID);
    }
}
