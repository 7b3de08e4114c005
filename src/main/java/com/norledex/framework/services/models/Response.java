package com.norledex.framework.services.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The outcome of a request: a status code, the parsed result on success and the problems on
 * failure.
 * <p>
 * Status codes: {@link #STATUS_SUCCESS} (200) with a result, {@link #STATUS_PROBLEMS} (403) when
 * the service reported problems, {@link #STATUS_SERVER_ERROR} (500) for a failed or unreadable
 * service answer, and {@link #STATUS_NO_CONNECTION} (911) when the service could not be reached.
 */
public class Response {

    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_PROBLEMS = 403;
    public static final int STATUS_SERVER_ERROR = 500;
    public static final int STATUS_NO_CONNECTION = 911;

    public int statusCode;
    public Object result;
    public Problems problems;
    /** The HTTP status the server sent, or 0 when none was received. */
    public int httpStatus;
    /** True when the server answered "not modified" and the cached copy was used. */
    public boolean responseFromEtag;

    public Response() {
    }

    public Response(int statusCode) {
        this.statusCode = statusCode;
    }

    public Response(int statusCode, Object result) {
        this.statusCode = statusCode;
        this.result = result;
    }

    public Response(int statusCode, Problems problems) {
        this.statusCode = statusCode;
        this.problems = problems;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * The result as the given type. A result of that type is returned as it is; a JSON text is
     * parsed into the type; anything else, or text that does not parse, gives null.
     */
    public <T> T getResult(Class<T> type) {
        if (result == null) {
            return null;
        }
        if (type.isInstance(result)) {
            return type.cast(result);
        }
        if (result instanceof String) {
            try {
                return new Gson().fromJson((String) result, type);
            } catch (JsonSyntaxException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * The problems of a failed request; never null, so a failure without details gives an empty
     * Problems.
     */
    public Problems getProblems() {
        if (problems == null) {
            problems = new Problems();
        }
        return problems;
    }

    public void setProblems(Problems problems) {
        this.problems = problems;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public boolean isResponseFromEtag() {
        return responseFromEtag;
    }

    public void setResponseFromEtag(boolean responseFromEtag) {
        this.responseFromEtag = responseFromEtag;
    }

    public boolean isSuccessful() {
        return statusCode == STATUS_SUCCESS;
    }

    @Override
    public String toString() {
        return "Response{status=" + statusCode + ", result=" + (result == null ? null : result.getClass().getSimpleName())
                + ", problems=" + problems + "}";
    }
}
