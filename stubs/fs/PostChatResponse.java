// Stand-in for the live chat vendor SDK's form kinds (the vendor SDK is not served anywhere):
// the post-chat form, filled once a chat has ended.
package fs;

import forms.FormField;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public class PostChatResponse extends PostChatForm {

    public PostChatResponse(@Nullable List<FormField> fields) {
        super("PostChatForm", fields);
    }
}
