package chatdata;

import com.garrilio.bold.boldchat.visitor.api.EndedReason;

import fs.PostChatForm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A live chat that ended: who ended it, and the post-chat form where the service gives one. */
public class ChatEndedData extends ChatFormData {

    @NotNull
    public final EndedReason reason;


    public ChatEndedData(@NotNull EndedReason reason, @Nullable PostChatForm form) {
        super(form, "PostChatForm");
        this.reason = reason;
    }

    public ChatEndedData(@NotNull EndedReason reason) {
        this(reason, null);
    }

    @NotNull
    public EndedReason getReason() {
        return reason;
    }
}
