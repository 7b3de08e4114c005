package com.norledex.framework.services.tasks;

import com.norledex.framework.services.ServiceResultListener;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * A unit of work whose outcome is delivered as a {@link Response}; T is the type of its result.
 * <p>
 * Flags say, per outcome, whether the hosting activity's default handling runs:
 * {@link #FLAG_PROGRESS} (1) shows the activity's progress indicator while the request runs
 * (on by default), and a response status code (403, 500, 911) turns the activity's default error
 * handling for that status on or off (on by default only for 911, the lost connection).
 */
public abstract class Request<T> {

    public static final int FLAG_PROGRESS = 1;

    public int requestCode;
    public final Map<Integer, Boolean> flags = new HashMap<>();
    /** The last response for each status code this request ended with. */
    public final Map<Integer, Response> responses = new HashMap<>();
    /** Receives the outcome instead of the hosting activity; null sends it to the activity. */
    public ServiceResultListener listener;
    public boolean cancelled;
    public boolean requestCached;

    public Request() {
        flags.put(FLAG_PROGRESS, true);
        flags.put(Response.STATUS_PROBLEMS, false);
        flags.put(Response.STATUS_SERVER_ERROR, false);
        flags.put(Response.STATUS_NO_CONNECTION, true);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setFlag(int flag, boolean enabled) {
        flags.put(flag, enabled);
    }

    /** The same as setFlag, named for the status-code flags. */
    public void setErrorHandling(int statusCode, boolean enabled) {
        setFlag(statusCode, enabled);
    }

    /** The same as setFlag, named for the status-code flags. */
    public void addErrorCode(int statusCode, boolean enabled) {
        setFlag(statusCode, enabled);
    }

    /** A flag never set counts as off. */
    public boolean isFlagEnabled(int flag) {
        Boolean enabled = flags.get(flag);
        return enabled != null && enabled;
    }

    public boolean showsProgress() {
        return isFlagEnabled(FLAG_PROGRESS);
    }

    public ServiceResultListener getListener() {
        return listener;
    }

    public void setListener(ServiceResultListener listener) {
        this.listener = listener;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    /** True when the last response came from a cache rather than from the service. */
    public boolean isRequestCached() {
        return requestCached;
    }

    public void setRequestCached(boolean requestCached) {
        this.requestCached = requestCached;
    }

    /** Records the response under its status code; called when the request completes. */
    public void setResponse(Response response) {
        if (response != null) {
            responses.put(response.getStatusCode(), response);
        }
    }

    /**
     * The response this request ended with for the status code; when it never ended with that
     * status, an empty response with that status (so its problems are an empty Problems).
     */
    public Response getResponse(int statusCode) {
        Response response = responses.get(statusCode);
        if (response == null) {
            response = new Response(statusCode, new Problems());
        }
        return response;
    }

    /**
     * The work that produces this request's response. Requests run through a task supplied with
     * them (InitiatorFragment.makeRequest) need not override this.
     */
    public RequestTask createTask(android.content.Context context) {
        throw new UnsupportedOperationException(getClass().getName() + " has no task of its own");
    }
}
