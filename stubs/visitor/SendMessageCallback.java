// Stand-in for the live chat vendor SDK's answer to a sent message (the vendor SDK is not served
// anywhere): once the service has the visitor's message, the chat's listeners hear it under its id
// and the chat fetches what came after it (the agent's answer).
package visitor;

import boldchat.Chat;
import boldchat.ChatSessionListener;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.Map;

import po.ApiRequest;

public class SendMessageCallback implements ApiRequest.Callback {

    @NotNull
    private final Chat chat;
    @NotNull
    private final Map<String, Object> params;

    public SendMessageCallback(@NotNull Chat chat, @NotNull Map<String, Object> params) {
        this.chat = chat;
        this.params = params;
    }

    @Override
    public void onSuccess(@Nullable JsonElement data) {
        String id = String.valueOf(params.get("ChatMessageID"));
        String text = String.valueOf(params.get("Message"));
        for (ChatSessionListener l : listeners(chat.chatListeners)) {
            l.onVisitorMessageSent(id, text);
        }
        chat.fetchMessages();
    }

    @Override
    public void onFailure(int errorCode, @Nullable String message) {
        for (ChatSessionListener l : listeners(chat.statusListeners)) {
            l.onChatError(errorCode, message);
        }
    }

    static HashSet<ChatSessionListener> listeners(Map<ChatSessionListener, Object> listeners) {
        synchronized (listeners) {
            return new HashSet<>(listeners.keySet());
        }
    }
}
