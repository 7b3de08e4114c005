// Stand-in for the live chat vendor SDK's form kinds (the vendor SDK is not served anywhere):
// the form to leave a message when no agent can take the chat.
package fs;

import forms.FormField;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class UnavailabilityForm extends PostChatForm {

    public UnavailabilityForm(@Nullable List<FormField> fields) {
        super("UnavailabilityForm", fields);
    }
}
