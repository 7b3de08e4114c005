// Stand-in for the live chat vendor SDK's answer to the message a visitor leaves when no agent
// can take the chat (the vendor SDK is not served anywhere): taken or refused, told to the session.
package visitor;

import boldchat.Chat;
import boldchat.ChatSessionListener;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import po.ApiRequest;

public class UnavailableEmailCallback implements ApiRequest.Callback {

    @NotNull
    private final Chat chat;
    @Nullable
    private final ChatSessionListener listener;

    public UnavailableEmailCallback(@NotNull Chat chat, @Nullable ChatSessionListener listener) {
        this.chat = chat;
        this.listener = listener;
    }

    @Override
    public void onSuccess(@Nullable JsonElement data) {
        if (listener != null) {
            listener.onFormSubmitted("UnavailabilityForm", null);
        }
    }

    @Override
    public void onFailure(int errorCode, @Nullable String message) {
        if (listener != null) {
            listener.onFormSubmitted("UnavailabilityForm", message != null ? message : String.valueOf(errorCode));
        }
    }
}
