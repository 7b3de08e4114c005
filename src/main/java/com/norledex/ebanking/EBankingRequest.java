package com.norledex.ebanking;

import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.api.UrlDefaults;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * A call to an eBanking service. The request name gives the method and path (from
 * {@link ApiLoader}) on the eBanking base URL of the environment; the headers every eBanking
 * service expects (language, brand, versions, session token, OTVC transaction) are added when the
 * call is sent, and the session cookies travel with it.
 *
 * @param <T> the type the JSON answer is parsed into
 */
public abstract class EBankingRequest<T> extends NetworkRequest<T> {

    public static final String HEADER_SESSION_TOKEN = "x-auth-token";
    public static final String HEADER_OTVC_TRANSACTION = "x-otvc-transaction-id";
    public static final String HEADER_TRANSACTION_CODE = "x-transaction-code";

    private static OkHttpClient ebankingClient;

    private final RequestName requestName;
    private String path;
    private final Map<String, String> queryParameters = new LinkedHashMap<>();
    private String transactionCode;
    private String otvcTransactionCode;

    public EBankingRequest(RequestName requestName) {
        this.requestName = requestName;
        UrlDefaults defaults = ApiLoader.getInstance().getRequestParams(requestName.getTaskName());
        if (defaults != null) {
            path = defaults.getDefaultUrl();
            if (defaults.getMethod() != null) {
                method = defaults.getMethod();
            }
        } else {
            path = requestName.getDefaultPath();
            method = requestName.getDefaultMethod();
        }
    }

    public RequestName getRequestName() {
        return requestName;
    }

    /**
     * The path of the service, relative to the eBanking base URL.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Adds a segment to the path, e.g. an account id: "api/v1/json/accounts" + "/123".
     */
    public void appendPath(String segment) {
        if (segment == null || segment.isEmpty()) {
            return;
        }
        try {
            path = path + "/" + URLEncoder.encode(segment, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addQueryParameter(String name, String value) {
        if (value != null) {
            queryParameters.put(name, value);
        }
    }

    /**
     * Sends the object as the JSON body.
     */
    public void setBodyObject(Object value) {
        body = value == null ? null : new Gson().toJson(value);
    }

    /**
     * The code of the operation for the one-time verification (OTVC) flow.
     */
    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public String getOtvcTransactionCode() {
        return otvcTransactionCode;
    }

    /**
     * Set once the client passed the one-time verification; the request is then sent again with
     * it.
     */
    public void setOtvcTransactionCode(String otvcTransactionCode) {
        this.otvcTransactionCode = otvcTransactionCode;
    }

    @Override
    public String getUrl() {
        if (url != null) {
            return url;
        }
        StringBuilder full = new StringBuilder(SERVICES.getEnvironment().getEBankingUrl(path));
        char separator = full.indexOf("?") >= 0 ? '&' : '?';
        for (Map.Entry<String, String> parameter : queryParameters.entrySet()) {
            try {
                full.append(separator)
                        .append(URLEncoder.encode(parameter.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            separator = '&';
        }
        return full.toString();
    }

    /**
     * The headers every eBanking service reads, filled in when the call is sent.
     */
    protected void addEBankingHeaders() {
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Accept-Language", "fr".equalsIgnoreCase(Locale.getDefault().getLanguage()) ? "fr" : "en");
        headers.put("Client-Type", "mobile_android");
        if (SERVICES.isInitialized()) {
            headers.put("brand", SERVICES.getConfig().getBrandName());
            headers.put("WWW-Version", SERVICES.getConfig().getEBankingVersion());
            headers.put("X-App-Version", SERVICES.getConfig().getAppVersion());
            String token = SERVICES.getSessionInfo().getSessionToken();
            if (token != null && !token.isEmpty()) {
                headers.put(HEADER_SESSION_TOKEN, token);
            }
        }
        if (transactionCode != null) {
            headers.put(HEADER_TRANSACTION_CODE, transactionCode);
        }
        if (otvcTransactionCode != null) {
            headers.put(HEADER_OTVC_TRANSACTION, otvcTransactionCode);
        }
    }

    @Override
    public void prepareHeaders() {
        addEBankingHeaders();
    }

    @Override
    public OkHttpClient getHttpClient() {
        synchronized (EBankingRequest.class) {
            if (ebankingClient == null) {
                ebankingClient = new OkHttpClient.Builder()
                        .cookieJar(CookieManager.getCookieJar())
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
            return ebankingClient;
        }
    }

    @Override
    public Response perform() {
        addEBankingHeaders();
        return super.perform();
    }
}
