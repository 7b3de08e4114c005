/*
 * Sends three calls keyed by the money request's reference number. A fetch reads the request.
 * Fulfill and decline post the whole EmtTransferMoneyRequest under a "fulfill" or "decline" path
 * suffix. All answers go to one Callback. A fetch reports success only with an
 * EmtTransferMoneyRequest result and failure otherwise. Fulfill and decline share one success
 * method with a declined flag and report nothing when they fail.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * A money request made to the client by Interac e-Transfer: read by its reference number, then
 * fulfilled (the requested amount sent from the account chosen) or declined (with the reason
 * chosen).
 */
public class EmtFulfillMoneyRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH = 780;
    public static final int REQUEST_CODE_FULFILL = 781;
    public static final int REQUEST_CODE_DECLINE = 782;

    public interface Callback {
        void handleFetchMoneyRequestSuccess(EmtTransferMoneyRequest moneyRequest);

        void handleFetchMoneyRequestFailure();

        /** The request was fulfilled ([declined] false) or declined; [moneyRequest] as it now stands. */
        void handleFulfillMoneyRequestSuccess(EmtTransferMoneyRequest moneyRequest, boolean declined);
    }

    public void fetch(String referenceNumber) {
        // The reference number becomes the path segment.
        makeServiceRequest(new EmtRequest<EmtTransferMoneyRequest>(RequestName.FETCH_EMT_INCOMING_MONEY_REQUEST, EmtTransferMoneyRequest.class)
                .withPathSegment(referenceNumber), REQUEST_CODE_FETCH);
    }

    public void fulfill(EmtTransferMoneyRequest moneyRequest) {
        // Sends the whole object as the body, so the chosen account travels with it; moneyRequest
        // must be non-null.
        makeServiceRequest(new EmtRequest<EmtTransferMoneyRequest>(RequestName.FULFILL_EMT_INCOMING_MONEY_REQUEST, EmtTransferMoneyRequest.class)
                .withPathSegment(moneyRequest.getReferenceNumber())
                .withPathSuffix("fulfill")
                .withBody(moneyRequest), REQUEST_CODE_FULFILL);
    }

    public void decline(EmtTransferMoneyRequest moneyRequest) {
        // Same path shape as fulfill, with the "decline" suffix and the object, including the
        // reason chosen, as the body.
        makeServiceRequest(new EmtRequest<EmtTransferMoneyRequest>(RequestName.DECLINE_EMT_INCOMING_MONEY_REQUEST, EmtTransferMoneyRequest.class)
                .withPathSegment(moneyRequest.getReferenceNumber())
                .withPathSuffix("decline")
                .withBody(moneyRequest), REQUEST_CODE_DECLINE);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        // Null when the call failed or the result is not an EmtTransferMoneyRequest.
        EmtTransferMoneyRequest result = success && response.getResult() instanceof EmtTransferMoneyRequest
                ? (EmtTransferMoneyRequest) response.getResult() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH:
                if (result != null) {
                    callback.handleFetchMoneyRequestSuccess(result);
                } else {
                    callback.handleFetchMoneyRequestFailure();
                }
                break;
            case REQUEST_CODE_FULFILL:
            case REQUEST_CODE_DECLINE:
                // Success alone decides here, so result can be null. For example, a decline
                // answered with a body of another type calls
                // handleFulfillMoneyRequestSuccess(null, true).
                if (success) {
                    callback.handleFulfillMoneyRequestSuccess(result, requestCode == REQUEST_CODE_DECLINE);
                }
                break;
            default:
                break;
        }
    }
}
