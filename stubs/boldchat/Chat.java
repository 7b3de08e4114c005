// Stand-in for the live chat vendor SDK's running chat (the vendor SDK is not served anywhere):
// the chat's ids, the visitor's name, its settings, the listener collections the session
// registers in, and its calls of the chat service (po.ApiRequest: one call a time, in order, off
// the main thread). The messages the service holds are fetched after each message sent and every
// few seconds while the chat runs; each new one goes to the chat listeners.
package boldchat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.FormData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import po.ApiRequest;

public class Chat {

    private static final int TIMEOUT_MILLIS = 15000;
    private static final long POLL_SECONDS = 3;

    /** The account the chat runs for: its site (the account id in the key) and group. */
    public static final class Account {
        @NotNull
        public final Info info;

        Account(long siteId, @Nullable String groupId) {
            this.info = new Info(siteId, groupId);
        }
    }

    public static final class Info {
        @NotNull
        public final Long siteId;
        @Nullable
        public final String groupId;

        Info(long siteId, @Nullable String groupId) {
            this.siteId = siteId;
            this.groupId = groupId;
        }
    }

    /** The chat window's settings the service gives (such as "EnableFileTransfer"). */
    public static final class Settings {
        @NotNull
        public final Map<String, String> values = new LinkedHashMap<>();
    }

    @NotNull
    public final Map<ChatSessionListener, Object> chatListeners = new LinkedHashMap<>();
    @NotNull
    public final Map<ChatSessionListener, Object> statusListeners = new LinkedHashMap<>();
    @NotNull
    public final Map<ChatSessionListener, Object> endListeners = new LinkedHashMap<>();
    @NotNull
    public final Map<ChatSessionListener, Object> queueListeners = new LinkedHashMap<>();

    @NotNull
    public final Random random = new Random();

    @NotNull
    public final String chatId;
    public final long visitorId;
    @NotNull
    public final String sessionId;
    @NotNull
    public final String visitorName;
    @NotNull
    public final Account account;
    @NotNull
    public final Settings settings = new Settings();
    /** The place in the service's queue, where it gives one. */
    @Nullable
    public String queueToken;

    @NotNull
    private final String apiKey;
    @NotNull
    private final ExecutorService calls = Executors.newSingleThreadExecutor(daemon("chat-calls"));
    @NotNull
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(daemon("chat-poll"));
    @Nullable
    private ScheduledFuture<?> polling;
    /** How many of the chat's messages have been handed on. */
    private int received;
    private volatile boolean ended;

    public Chat(@NotNull String apiKey, @NotNull String chatId, long visitorId, @NotNull String sessionId,
                @NotNull String visitorName, long siteId) {
        this.apiKey = apiKey;
        this.chatId = chatId;
        this.visitorId = visitorId;
        this.sessionId = sessionId;
        this.visitorName = visitorName;
        this.account = new Account(siteId, null);
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        };
    }

    /** The parameters every call of this chat carries: the chat's id. */
    @NotNull
    public Map<String, Object> createParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("ChatID", chatId);
        return params;
    }

    /**
     * Calls the chat service's method with the parameters (a form's answers go as JSON); now on
     * the calling thread, else queued behind the chat's earlier calls.
     */
    public void send(@NotNull String method, @NotNull Map<String, Object> params, @NotNull ApiRequest.Callback callback,
                     boolean now) {
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            query.put(entry.getKey(), value instanceof FormData
                    ? new Gson().toJson(((FormData) value).values) : String.valueOf(value));
        }
        ApiRequest request = new ApiRequest(TIMEOUT_MILLIS, apiKey, null, method, query, callback);
        if (now) {
            request.run();
        } else {
            calls.execute(request);
        }
    }

    /** The listeners of one collection, copied under its lock (a listener may leave while told). */
    @NotNull
    static HashSet<ChatSessionListener> copy(@NotNull Map<ChatSessionListener, Object> listeners) {
        synchronized (listeners) {
            return new HashSet<>(listeners.keySet());
        }
    }

    /** Starts fetching the chat's messages every few seconds. */
    void startPolling() {
        if (polling == null && !ended) {
            polling = poller.scheduleWithFixedDelay(this::fetchMessages, POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** Asks the service for the messages after those handed on; the chat's end is told once. */
    public void fetchMessages() {
        if (ended) {
            return;
        }
        Map<String, Object> params = createParams();
        params.put("After", received);
        send("getMessages", params, new ApiRequest.Callback() {
            @Override
            public void onSuccess(@Nullable JsonElement data) {
                if (data == null || !data.isJsonObject()) {
                    return;
                }
                JsonObject answer = data.getAsJsonObject();
                JsonArray messages = answer.getAsJsonArray("Messages");
                synchronized (Chat.this) {
                    for (JsonElement message : messages) {
                        received++;
                        for (ChatSessionListener l : copy(chatListeners)) {
                            l.onChatMessage(message.getAsJsonObject());
                        }
                    }
                }
                if (answer.has("Ended") && answer.get("Ended").getAsBoolean()) {
                    markEnded();
                    for (ChatSessionListener l : copy(endListeners)) {
                        l.onChatEnded(null, false);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, @Nullable String message) {
                for (ChatSessionListener l : copy(statusListeners)) {
                    l.onChatError(errorCode, message);
                }
            }
        }, false);
    }

    /** The chat has ended: no more fetching. */
    void markEnded() {
        ended = true;
        stop();
    }

    public boolean isEnded() {
        return ended;
    }

    /** Stops fetching and the chat's pending calls. */
    void stop() {
        if (polling != null) {
            polling.cancel(false);
            polling = null;
        }
        poller.shutdown();
    }

    /** Shuts the chat's call queue down once the calls in it have run. */
    void close() {
        stop();
        calls.shutdown();
    }

    /** The answer to the pre-chat form: taken, the chat can start. */
    public class PreChatSubmitCallback implements ApiRequest.Callback {
        @NotNull
        private final ChatSessionListener listener;

        public PreChatSubmitCallback(@NotNull ChatSessionListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(@Nullable JsonElement data) {
            listener.onPreChatSubmitted();
        }

        @Override
        public void onFailure(int errorCode, @Nullable String message) {
            listener.onChatError(errorCode, message);
        }
    }
}
