package com.norledex.ebanking.helpers;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.AuthenticationRequestCallback;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

/**
 * Sends requests the eBanking service may hold back for a one-time verification (OTVC). When the
 * service answers with the verification challenge, the activity gets it through
 * {@link AuthenticationRequestCallback#handleOTVCEvent} (and sends the request again once the
 * client passed); every other outcome goes to the activity as usual.
 */
public class AuthenticationRequestHelper extends com.norledex.framework.services.RequestHelper {

    /**
     * The problem code with which the service asks for a one-time verification.
     */
    public static final String ERROR_CODE_VERIFICATION_REQUIRED = "5062";

    public void makeAuthenticatedRequest(NetworkRequest<?> request, int requestCode) {
        request.setRequestCode(requestCode);
        makeServiceRequest(request, requestCode);
    }

    /**
     * True when the response is the service's verification challenge.
     */
    public static boolean isVerificationChallenge(Response response) {
        if (response == null || response.getStatusCode() == Response.STATUS_SUCCESS) {
            return false;
        }
        Problems problems = response.getProblems();
        return problems.hasErrorCode(ERROR_CODE_VERIFICATION_REQUIRED);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        FrameworkActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AuthenticationRequestCallback callback = getCallback(AuthenticationRequestCallback.class);
        if (callback != null && isVerificationChallenge(response)) {
            callback.handleOTVCEvent(response, request);
        } else {
            activity.onCompleteServiceRequest(statusCode, requestCode, request, response);
        }
    }
}
