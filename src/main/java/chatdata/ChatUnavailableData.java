package chatdata;

import com.garrilio.core.UnavailableReason;

import fs.PostChatForm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A live chat no agent can take: why, and the form to leave a message where the service gives one. */
public class ChatUnavailableData extends ChatFormData {

    @NotNull
    public final UnavailableReason reason;

    public ChatUnavailableData(@NotNull UnavailableReason reason, @Nullable PostChatForm form) {
        super(form, "UnavailabilityForm");
        this.reason = reason;
    }

    @NotNull
    public UnavailableReason getReason() {
        return reason;
    }
}
