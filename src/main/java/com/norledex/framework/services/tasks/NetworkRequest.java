package com.norledex.framework.services.tasks;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * A request answered by an HTTP service. Subclasses describe the call (URL, method, headers,
 * body); {@link #perform} sends it and turns the answer into a {@link Response}:
 * <ul>
 * <li>2xx: status 200, the body parsed by {@link #parseResult} (as JSON into T, or the text
 * itself when T is String);</li>
 * <li>a 4xx whose body lists problems: status 403 with those problems;</li>
 * <li>any other answer: status 500, with any problems in the body;</li>
 * <li>no answer (no connection, time-out): status 911.</li>
 * </ul>
 */
public abstract class NetworkRequest<T> extends Request<T> {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static OkHttpClient sharedClient;

    public String url;
    public String method = "GET";
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** The JSON body of POST and PUT calls; null sends none. */
    public String body;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Fills in the headers the service needs before the call goes out; a request sent by other
     * means than perform (a file download) calls it first. Nothing to add here.
     */
    public void prepareHeaders() {
    }

    /** The client the call goes through; subclasses supply one with the app's interceptors. */
    public OkHttpClient getHttpClient() {
        synchronized (NetworkRequest.class) {
            if (sharedClient == null) {
                sharedClient = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
            return sharedClient;
        }
    }

    /**
     * The type of the result, read from the subclass's type argument (followed through generic
     * intermediate classes such as {@code EBankingRequest<T>}); String when it cannot be found.
     */
    public Type getResultType() {
        java.util.Map<java.lang.reflect.TypeVariable<?>, Type> bound = new java.util.HashMap<>();
        Class<?> type = getClass();
        while (type != null && type != NetworkRequest.class) {
            Type superType = type.getGenericSuperclass();
            Class<?> superClass = type.getSuperclass();
            if (superType instanceof ParameterizedType && superClass != null) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                java.lang.reflect.TypeVariable<?>[] parameters = superClass.getTypeParameters();
                for (int i = 0; i < parameters.length && i < arguments.length; i++) {
                    Type argument = arguments[i];
                    bound.put(parameters[i], bound.getOrDefault(argument, argument));
                }
            }
            type = superClass;
        }
        Type argument = bound.get(NetworkRequest.class.getTypeParameters()[0]);
        if (argument instanceof Class || argument instanceof ParameterizedType) {
            return argument;
        }
        return String.class;
    }

    /**
     * Turns a successful body into the result. A String result keeps the text as it is; any other
     * type is parsed from JSON with Gson.
     */
    public Object parseResult(String responseBody) {
        Type type = getResultType();
        if (type == String.class) {
            return responseBody;
        }
        if (responseBody == null || responseBody.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(responseBody, type);
    }

    /**
     * Reads the problems from an error body of the form {"problems": [{"code": ..., "field": ...,
     * "details": ...}]} (a bare array is accepted too). A body without problems gives an empty
     * Problems.
     */
    public Problems parseProblems(String responseBody) {
        Problems problems = new Problems();
        if (responseBody == null || responseBody.isEmpty()) {
            return problems;
        }
        try {
            JsonElement root = JsonParser.parseString(responseBody);
            JsonElement list = root;
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                list = object.has("problems") ? object.get("problems") : null;
            }
            if (list != null && list.isJsonArray()) {
                Gson gson = new Gson();
                for (JsonElement element : list.getAsJsonArray()) {
                    ErrorModel model = gson.fromJson(element, ErrorModel.class);
                    if (element.isJsonObject() && element.getAsJsonObject().has("details")) {
                        model.details = element.getAsJsonObject().get("details");
                    }
                    problems.add(model);
                }
            }
        } catch (JsonParseException | IllegalStateException e) {
            // A body that is not JSON carries no problems.
        }
        return problems;
    }

    /**
     * Sends the call and returns its response; runs on a background thread.
     */
    public Response perform() {
        Response response;
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(getUrl());
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        String method = getMethod();
        RequestBody requestBody = null;
        if (!"GET".equalsIgnoreCase(method) && !"HEAD".equalsIgnoreCase(method)) {
            requestBody = RequestBody.create(getBody() == null ? "" : getBody(), JSON);
        }
        builder.method(method.toUpperCase(java.util.Locale.US), requestBody);
        try (okhttp3.Response httpResponse = getHttpClient().newCall(builder.build()).execute()) {
            String text = httpResponse.body() == null ? null : httpResponse.body().string();
            int code = httpResponse.code();
            if (httpResponse.isSuccessful()) {
                try {
                    response = new Response(Response.STATUS_SUCCESS, parseResult(text));
                } catch (JsonParseException e) {
                    response = new Response(Response.STATUS_SERVER_ERROR, new Problems());
                }
            } else {
                Problems problems = parseProblems(text);
                int status = code >= 400 && code < 500 && problems.hasProblems()
                        ? Response.STATUS_PROBLEMS : Response.STATUS_SERVER_ERROR;
                response = new Response(status, problems);
            }
            response.httpStatus = code;
            response.responseFromEtag = httpResponse.networkResponse() != null
                    && httpResponse.networkResponse().code() == 304;
            setRequestCached(httpResponse.networkResponse() == null && httpResponse.cacheResponse() != null);
        } catch (IOException e) {
            response = new Response(Response.STATUS_NO_CONNECTION, new Problems());
        }
        return response;
    }

    @Override
    public RequestTask createTask(Context context) {
        return request -> perform();
    }
}
