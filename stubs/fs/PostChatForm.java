// Stand-in for the live chat vendor SDK's form (the vendor SDK is not served anywhere): a form
// the chat service asks the visitor to fill (before the chat, after it, or when no agent is
// there), with its title and fields; the filled fields are what is sent back.
package fs;

import forms.FormField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PostChatForm {

    /** The form's kind as the service names it ("PreChatForm", "PostChatForm", "UnavailabilityForm"). */
    @NotNull
    public final String formType;

    /** The form's fields; their values are what the visitor entered. */
    @NotNull
    public final List<FormField> fields;

    public PostChatForm(@NotNull String formType, @Nullable List<FormField> fields) {
        this.formType = formType;
        this.fields = fields != null ? fields : new ArrayList<>();
    }

    @NotNull
    public List<FormField> getFormFields() {
        return fields;
    }

    /** The form's heading, where the service gives one. */
    @Nullable
    public String title;

    /** The form's heading, or null when the service gave none. */
    @Nullable
    public String title() {
        return title;
    }
}
