package requesthelpers;

import com.norledex.ebanking.models.ASRToken;
import com.norledex.ebanking.requests.FetchTokenRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * Makes the web-service requests of a screen that leaves for a signed-on web page: the one-time
 * token (FetchTokenRequest) whose page address comes back with it. Every request's start, end and
 * failure is told to the screen.
 */
public class WebServiceRequestHelper extends RequestHelper {

    /** What a screen hears of every request a helper makes for it. */
    public interface RequestCallback {
        void onRequestStarted();

        void onRequestFinished();

        /** The bank answered with problems. */
        void onServiceProblems(Problems problems);

        /** The request failed without an answer (no connection, a server error). */
        void onRequestFailed();
    }

    public interface Callback extends RequestCallback {
        /** The token arrived for the page at actionUrl (which still holds its ${ott}). */
        void onAsrTokenReceived(ASRToken token, String actionUrl);

        void onTokenRequestFailed();
    }

    @Override
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        RequestCallback callback = getCallback(RequestCallback.class);
        if (callback != null && isAttached()) {
            callback.onRequestStarted();
        }
        super.makeServiceRequest(request, requestCode);
    }

    /**
     * Tells the screen the request ended, then reports a failure to it; true when the request
     * succeeded and the caller reports the result.
     */
    static boolean finished(RequestCallback callback, int statusCode, Response response) {
        if (callback == null) {
            return false;
        }
        callback.onRequestFinished();
        if (statusCode == Response.STATUS_SUCCESS) {
            return true;
        }
        if (statusCode == Response.STATUS_PROBLEMS && response != null && response.getProblems() != null) {
            callback.onServiceProblems(response.getProblems());
        } else {
            callback.onRequestFailed();
        }
        return false;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        if (!(request instanceof FetchTokenRequest)) {
            return;
        }
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        callback.onRequestFinished();
        ASRToken token = statusCode == Response.STATUS_SUCCESS ? (ASRToken) response.getResult() : null;
        if (token != null && !token.getOneTimeToken().isEmpty()) {
            callback.onAsrTokenReceived(token, ((FetchTokenRequest) request).getActionUrl());
        } else {
            callback.onTokenRequestFailed();
        }
    }
}
