// Stand-in for the live chat vendor SDK's chat request (the vendor SDK is not served anywhere):
// what a chat is asked for with (the account's key, the department, the visitor, the language,
// extra parameters) and the check whether an agent can take it, asked of the chat service.
package fs;

import com.garrilio.core.UnavailableReason;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import core.UnavailableReasonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import po.ApiRequest;

public class ChatRequest {

    private static final int TIMEOUT_MILLIS = 30000;

    @NotNull
    private final String apiKey;

    private long departmentId;

    private long visitorId;

    @Nullable
    private String language;

    private boolean enabled = true;

    @Nullable
    private Map<String, Object> params;

    public ChatRequest(@NotNull String apiKey) {
        this.apiKey = apiKey;
    }

    @NotNull
    public String getApiKey() {
        return apiKey;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public long getVisitorId() {
        return visitorId;
    }

    public void assignVisitorId(long visitorId) {
        this.visitorId = visitorId;
    }

    /** The visitor id the account's info holds (as text); none or not a number leaves it unset. */
    public void setVisitorId(@Nullable String visitorId) {
        if (visitorId == null) {
            return;
        }
        try {
            this.visitorId = Long.parseLong(visitorId.trim());
        } catch (NumberFormatException ignored) {
            // not a visitor id the service gave
        }
    }

    @Nullable
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@Nullable String language) {
        this.language = language;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Nullable
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(@Nullable Map<String, Object> params) {
        this.params = params;
    }

    /** The request's parameters as the service takes them: department, visitor, language, extras. */
    @NotNull
    public Map<String, String> buildParams() {
        Map<String, String> built = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    built.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        if (departmentId > 0) {
            built.put("DepartmentID", String.valueOf(departmentId));
        }
        if (visitorId != 0L) {
            built.put("VisitorID", String.valueOf(visitorId));
        }
        if (language != null) {
            built.put("Language", language);
        }
        return built;
    }

    /**
     * Asks the chat service whether an agent can take a chat now; the answer reaches the listener
     * on the request's own thread.
     */
    public void checkAvailability(@NotNull AvailabilityListener listener) {
        new Thread(new ApiRequest(TIMEOUT_MILLIS, apiKey, null, "getChatAvailability", buildParams(),
                new ApiRequest.Callback() {
                    @Override
                    public void onSuccess(@Nullable JsonElement data) {
                        JsonObject answer = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
                        if (answer.has("Available") && answer.get("Available").getAsBoolean()) {
                            listener.onChatAvailable();
                        } else {
                            UnavailableReason reason = UnavailableReasonParser.parse(
                                    answer.has("UnavailableReason") ? answer.get("UnavailableReason").getAsString() : null);
                            listener.onChatUnavailable(reason);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, @Nullable String message) {
                        listener.onChatAvailabilityFailed(errorCode, message);
                    }
                })).start();
    }
}
