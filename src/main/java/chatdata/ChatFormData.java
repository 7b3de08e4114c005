package chatdata;

import es.FormInput;

import fs.PostChatForm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A form of the live chat as a form screen shows it: the chat service's form (its fields, its
 * title and button words), and the form kind reported when the client cancels it.
 */
public class ChatFormData extends FormInput {

    @NotNull
    private final String cancelReason;

    public ChatFormData(@Nullable PostChatForm form, @NotNull String cancelReason) {
        super(form != null ? form.fields : null);
        this.postChatForm = form;
        this.cancelReason = cancelReason;
        if (form != null && form.title() != null) {
            this.title = form.title();
        }
    }

    /** The chat service's form these fields fill. */
    @Nullable
    public PostChatForm getForm() {
        return postChatForm;
    }

    /** The form's kind, as the form's cancellation reports it ("PreChatForm", "PostChatForm", ...). */
    @NotNull
    public String cancelReason() {
        return cancelReason;
    }
}
