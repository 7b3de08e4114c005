package chatdata;

import fs.PostChatForm;

import org.jetbrains.annotations.Nullable;

/** A live chat just created, with the pre-chat form the client fills before it starts. */
public class ChatCreatedForm extends ChatFormData {

    public ChatCreatedForm(@Nullable PostChatForm form) {
        super(form, "PreChatForm");
    }
}
