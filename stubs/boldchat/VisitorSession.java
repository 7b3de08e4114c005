// Stand-in for the live chat vendor SDK's visitor session (the vendor SDK is not served anywhere):
// the calls that create, start and end a chat (createChat, startChat, finishChat on the chat
// service), the brandings the service gives, and the session's own listener that the running
// chat (boldchat.Chat) tells; each thing heard is passed on to the session's listener.
package boldchat;

import com.garrilio.bold.boldchat.visitor.api.EndedReason;
import com.garrilio.bold.boldchat.visitor.api.FormFieldType;
import com.garrilio.bold.boldchat.visitor.api.PersonType;
import com.garrilio.core.UnavailableReason;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import accesskey.AccessKeyParser;

import gt.AccountInfo;

import chatdata.ChatCreatedForm;
import chatdata.ChatEndedData;
import chatdata.ChatUnavailableData;

import core.BaseEvent;
import core.ChatError;

import events.FormResult;

import forms.FormField;
import forms.FormOption;

import fs.ChatCreatedInfo;
import fs.PostChatForm;
import fs.PostChatResponse;
import fs.UnavailabilityForm;

import messaging.VisitorMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import people.Participant;
import po.ApiRequest;

public class VisitorSession {

    private static final int TIMEOUT_MILLIS = 15000;

    @NotNull
    private final BoldChatSession owner;
    @NotNull
    private final String apiKey;
    @NotNull
    private final Map<String, String> options = new LinkedHashMap<>();
    @NotNull
    private final Map<String, String> brandings = new LinkedHashMap<>();
    @NotNull
    private final ExecutorService calls = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "chat-session");
        thread.setDaemon(true);
        return thread;
    });

    /** Who hears the session instead of the owner's listener, where one is set. */
    @Nullable
    public ChatEventListener2 listener;

    /** The running chat, once created. */
    @Nullable
    public Chat chatRef;

    /** What the running chat tells this session. */
    @NotNull
    public final ChatSessionListener sessionListener = new Listener();

    private volatile boolean creating;
    private volatile boolean started;

    VisitorSession(@NotNull BoldChatSession owner, @NotNull String apiKey, @Nullable Map<String, String> options) {
        this.owner = owner;
        this.apiKey = apiKey;
        if (options != null) {
            this.options.putAll(options);
        }
    }

    @Nullable
    private ChatEventListener2 told() {
        return listener != null ? listener : owner.listener();
    }

    /** Whether a chat runs (started and not ended). */
    public boolean isActive() {
        Chat chat = chatRef;
        return chat != null && started && !chat.isEnded();
    }

    /** The service's branding text under the key, else the default, else the key. */
    @NotNull
    public String brandingOrDefault(@NotNull String key, @Nullable String defaultValue) {
        String value = brandings.get(key);
        if (value != null && !value.isEmpty()) {
            return value;
        }
        return defaultValue != null ? defaultValue : key;
    }

    /** Creates the chat the first time; starts it the next time. */
    void connect() {
        Chat chat = chatRef;
        if (chat == null) {
            if (!creating) {
                creating = true;
                calls.execute(this::create);
            }
        } else if (!started && !chat.isEnded()) {
            calls.execute(this::start);
        }
    }

    private String visitorName() {
        AccountInfo info = owner.accountInfo;
        Object name = info != null ? info.get("VisitorName") : null;
        if (name == null && info != null) {
            name = info.get("name");
        }
        return name != null ? String.valueOf(name) : "Visitor";
    }

    private void create() {
        Map<String, String> params = new LinkedHashMap<>(options);
        String visitorName = visitorName();
        params.put("VisitorName", visitorName);
        new ApiRequest(TIMEOUT_MILLIS, apiKey, null, "createChat", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(@Nullable JsonElement data) {
                creating = false;
                JsonObject answer = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                if (answer.has("UnavailableReason")) {
                    UnavailableReason reason = reason(answer.get("UnavailableReason").getAsString());
                    List<FormField> fields = fields(answer.get("UnavailableForm"));
                    ChatEventListener2 l = told();
                    if (l != null) {
                        l.chatUnavailable(new ChatUnavailableData(reason,
                                fields.isEmpty() ? null : new UnavailabilityForm(fields)));
                    }
                    return;
                }
                if (answer.has("Brandings")) {
                    for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("Brandings").entrySet()) {
                        brandings.put(e.getKey(), e.getValue().getAsString());
                    }
                }
                Chat chat = new Chat(apiKey, answer.get("ChatID").getAsString(), answer.get("VisitorID").getAsLong(),
                        answer.get("ClientID").getAsString(), visitorName,
                        AccessKeyParser.INSTANCE.parse(apiKey).getFirst());
                register(chat.chatListeners);
                register(chat.statusListeners);
                register(chat.endListeners);
                register(chat.queueListeners);
                chatRef = chat;
                List<FormField> preChat = fields(answer.get("PreChat"));
                ChatEventListener2 l = told();
                if (l != null) {
                    l.chatCreated(preChat.isEmpty() ? null : new ChatCreatedForm(new ChatCreatedInfo(preChat)));
                }
            }

            @Override
            public void onFailure(int errorCode, @Nullable String message) {
                creating = false;
                ChatEventListener2 l = told();
                if (l != null) {
                    l.error(errorCode, message, null);
                }
            }
        }).run();
    }

    private void register(Map<ChatSessionListener, Object> listeners) {
        synchronized (listeners) {
            listeners.put(sessionListener, null);
        }
    }

    /** Starts the created chat: the agent takes it, and its messages are fetched from then on. */
    private void start() {
        Chat chat = chatRef;
        if (chat == null || started) {
            return;
        }
        chat.send("startChat", chat.createParams(), new ApiRequest.Callback() {
            @Override
            public void onSuccess(@Nullable JsonElement data) {
                started = true;
                JsonObject answer = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                ChatEventListener2 l = told();
                if (l != null) {
                    l.chatStarted();
                    String operator = answer.has("Operator") ? answer.get("Operator").getAsString()
                            : brandingOrDefault("api#chat#operator", null);
                    long answered = answer.has("Answered") ? answer.get("Answered").getAsLong() : System.currentTimeMillis();
                    l.chatAccepted(answered, new Participant(PersonType.Operator, operator));
                }
                chat.startPolling();
                chat.fetchMessages();
            }

            @Override
            public void onFailure(int errorCode, @Nullable String message) {
                sessionListener.onChatError(errorCode, message);
            }
        }, true);
    }

    /** Ends the running chat; the post-chat form comes with its end, where the service has one. */
    void endChat() {
        Chat chat = chatRef;
        if (chat == null || chat.isEnded()) {
            return;
        }
        chat.send("finishChat", chat.createParams(), new ApiRequest.Callback() {
            @Override
            public void onSuccess(@Nullable JsonElement data) {
                chat.markEnded();
                JsonObject answer = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                List<FormField> postChat = fields(answer.get("PostChat"));
                sessionListener.onChatEnded(postChat.isEmpty() ? null : new PostChatResponse(postChat), true);
            }

            @Override
            public void onFailure(int errorCode, @Nullable String message) {
                sessionListener.onChatError(errorCode, message);
            }
        }, false);
    }

    /** The visitor typing and the chat window's context: the stand-in service has no use for them. */
    void handleEvent(@NotNull String name, @NotNull BaseEvent event) {
    }

    /** Stops the chat's fetching and calls; the session tells no one any more. */
    public void cleanup() {
        listener = null;
        Chat chat = chatRef;
        if (chat != null) {
            chat.close();
        }
        calls.shutdown();
    }

    @NotNull
    private static UnavailableReason reason(@NotNull String name) {
        for (UnavailableReason reason : UnavailableReason.values()) {
            if (reason.name().equals(name)) {
                return reason;
            }
        }
        return UnavailableReason.Unknown;
    }

    /** A form's fields as the service gives them (name, label, type, required, options). */
    @NotNull
    static List<FormField> fields(@Nullable JsonElement form) {
        List<FormField> fields = new ArrayList<>();
        if (form == null || !form.isJsonArray()) {
            return fields;
        }
        for (JsonElement e : (JsonArray) form) {
            JsonObject f = e.getAsJsonObject();
            FormFieldType type = FormFieldType.Text;
            if (f.has("type")) {
                for (FormFieldType t : FormFieldType.values()) {
                    if (t.name().equals(f.get("type").getAsString())) {
                        type = t;
                    }
                }
            }
            FormField field = new FormField(string(f, "name"), string(f, "label"), type,
                    f.has("required") && f.get("required").getAsBoolean());
            field.multiLine = f.has("multiLine") && f.get("multiLine").getAsBoolean();
            if (f.has("options")) {
                field.options = new ArrayList<>();
                for (JsonElement o : f.getAsJsonArray("options")) {
                    field.options.add(new FormOption(string(o.getAsJsonObject(), "name"), string(o.getAsJsonObject(), "value")));
                }
            }
            fields.add(field);
        }
        return fields;
    }

    @Nullable
    private static String string(@NotNull JsonObject o, @NotNull String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** What the running chat tells the session, passed on to the session's listener. */
    private final class Listener implements ChatSessionListener {

        @Override
        public void onVisitorMessage(@NotNull VisitorMessage message) {
            // the visitor's message is told once the service has it (onVisitorMessageSent)
        }

        @Override
        public void onVisitorMessageSent(@NotNull String messageId, @NotNull String text) {
            ChatEventListener2 l = told();
            if (l != null) {
                l.messageReceived(messageId, text, System.currentTimeMillis(),
                        chatRef != null ? chatRef.visitorName : "Visitor");
            }
        }

        @Override
        public void onChatMessage(@NotNull JsonObject message) {
            String author = string(message, "author");
            if ("client".equals(author)) {
                return;
            }
            ChatEventListener2 l = told();
            if (l != null) {
                l.messageArrived(String.valueOf(string(message, "id")), String.valueOf(string(message, "text")),
                        message.has("created") ? message.get("created").getAsLong() : System.currentTimeMillis(),
                        author != null ? author : brandingOrDefault("api#chat#operator", null));
            }
        }

        @Override
        public void onChatEnded(@Nullable PostChatForm postChatForm, boolean byVisitor) {
            started = false;
            ChatEventListener2 l = told();
            if (l != null) {
                l.chatEnded(new ChatEndedData(byVisitor ? EndedReason.Visitor : EndedReason.Operator, postChatForm));
            }
        }

        @Override
        public void onPreChatSubmitted() {
            calls.execute(VisitorSession.this::start);
        }

        @Override
        public void onFormSubmitted(@NotNull String formType, @Nullable String error) {
            ChatEventListener2 l = told();
            if (l != null) {
                l.formSubmissionResult(new FormResult(formType,
                        error != null ? new ChatError("form_error", String.valueOf(-104), error) : null));
            }
        }

        @Override
        public void onChatError(int code, @Nullable String message) {
            ChatEventListener2 l = told();
            if (l != null) {
                l.error(code, message, null);
            }
        }
    }
}
