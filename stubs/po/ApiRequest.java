// Stand-in for the live chat vendor SDK's REST request (the vendor SDK is not served anywhere):
// one call of the chat service's API ("getChatAvailability", "getDepartments", ...) for an
// account's key, run on the thread that runs it. The service's address is the configured chat
// service (the "chatService" base address of ApiProfile), else the vendor's API host for the key.
package po;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norledex.ebanking.api.ApiProfile;

import accesskey.AccessKeyParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiRequest implements Runnable {

    /** The answer of one call: the "Data" of a successful answer, else the failure's code. */
    public interface Callback {
        void onSuccess(@Nullable JsonElement data);

        void onFailure(int errorCode, @Nullable String message);
    }

    private final int timeoutMillis;
    @NotNull
    private final String apiKey;
    @Nullable
    private final String server;
    @NotNull
    private final String method;
    @Nullable
    private final Map<String, String> params;
    @NotNull
    private final Callback callback;

    public ApiRequest(int timeoutMillis, @NotNull String apiKey, @Nullable String server, @NotNull String method,
                      @Nullable Map<String, String> params, @NotNull Callback callback) {
        this.timeoutMillis = timeoutMillis;
        this.apiKey = apiKey;
        this.server = server;
        this.method = method;
        this.params = params;
        this.callback = callback;
    }

    /** The address of the call: the service, the account's id from the key, the method and its parameters. */
    @NotNull
    String url() throws java.io.UnsupportedEncodingException {
        Pair<Long, String> key = AccessKeyParser.INSTANCE.parse(apiKey);
        String env = key.getSecond() != null ? key.getSecond() : "";
        String base = server != null ? server
                : ApiProfile.resolve("chatService", "https://api" + env + ".boldchat.com");
        StringBuilder url = new StringBuilder(base).append("/aid/").append(key.getFirst())
                .append("/rest/json/v1/").append(method);
        char separator = '?';
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                separator = '&';
            }
        }
        return url.toString();
    }

    @Override
    public void run() {
        try {
            if (AccessKeyParser.INSTANCE.parse(apiKey).getFirst() == 0L) {
                callback.onFailure(401, "malformed_access_key_error");
                return;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url()).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(out);
                in.close();
            }
            connection.disconnect();
            if (status >= 400) {
                callback.onFailure(status, out.toString(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            if (answer.has("Status") && "success".equalsIgnoreCase(answer.get("Status").getAsString())) {
                callback.onSuccess(answer.get("Data"));
            } else {
                callback.onFailure(answer.has("Code") ? answer.get("Code").getAsInt() : -1,
                        answer.has("Message") ? answer.get("Message").getAsString() : null);
            }
        } catch (Exception e) {
            callback.onFailure(-1, e.toString());
        }
    }
}
