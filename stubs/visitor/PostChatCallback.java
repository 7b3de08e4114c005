// Stand-in for the live chat vendor SDK's answer to the post-chat form (the vendor SDK is not
// served anywhere): the form taken or refused, told to the session that sent it.
package visitor;

import boldchat.Chat;
import boldchat.ChatSessionListener;

import com.google.gson.JsonElement;

import fs.PostChatForm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import po.ApiRequest;

public class PostChatCallback implements ApiRequest.Callback {

    @NotNull
    private final Chat chat;
    @Nullable
    private final ChatSessionListener listener;
    @NotNull
    private final PostChatForm form;

    public PostChatCallback(@NotNull Chat chat, @Nullable ChatSessionListener listener, @NotNull PostChatForm form) {
        this.chat = chat;
        this.listener = listener;
        this.form = form;
    }

    @Override
    public void onSuccess(@Nullable JsonElement data) {
        if (listener != null) {
            listener.onFormSubmitted(form.formType, null);
        }
    }

    @Override
    public void onFailure(int errorCode, @Nullable String message) {
        if (listener != null) {
            listener.onFormSubmitted(form.formType, message != null ? message : String.valueOf(errorCode));
        }
    }
}
