// Stand-in for the live chat vendor SDK's form kinds (the vendor SDK is not served anywhere):
// the pre-chat form, filled before a chat starts.
package fs;

import forms.FormField;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ChatCreatedInfo extends PostChatForm {

    public ChatCreatedInfo(@Nullable List<FormField> fields) {
        super("PreChatForm", fields);
    }
}
