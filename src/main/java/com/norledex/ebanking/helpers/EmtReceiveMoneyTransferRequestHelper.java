/*
 * Sends three calls keyed by the incoming transfer's reference number. A fetch reads the transfer.
 * Deposit and decline post the whole EmtTransfer under a "deposit" or "decline" path suffix. All
 * answers go to one Callback. A fetch reports success only with an EmtTransfer result and failure
 * otherwise. Deposit and decline share one success method with a declined flag and report nothing
 * when they fail.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Receiving an e-Transfer offered to the client: the incoming transfer read by its reference
 * number, then deposited into the account chosen (with the answer to its security question) or
 * declined (with the reason chosen).
 */
public class EmtReceiveMoneyTransferRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH = 770;
    public static final int REQUEST_CODE_DEPOSIT = 771;
    public static final int REQUEST_CODE_DECLINE = 772;

    public interface Callback {
        void handleFetchIncomingTransferSuccess(EmtTransfer emtTransfer);

        void handleFetchIncomingTransferFailure();

        /** The transfer was deposited ([declined] false) or declined; [emtTransfer] as it now stands. */
        void handleReceiveMoneySuccess(EmtTransfer emtTransfer, boolean declined);
    }

    public void fetch(String referenceNumber) {
        // The reference number becomes the path segment.
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.FETCH_EMT_INCOMING_TRANSFER, EmtTransfer.class)
                .withPathSegment(referenceNumber), REQUEST_CODE_FETCH);
    }

    public void deposit(EmtTransfer transfer) {
        // The whole transfer is sent as the body, so the account and the security answer set on it
        // travel with it; transfer must be non-null.
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.DEPOSIT_EMT_INCOMING_TRANSFER, EmtTransfer.class)
                .withPathSegment(transfer.getReferenceNumber())
                .withPathSuffix("deposit")
                .withBody(transfer), REQUEST_CODE_DEPOSIT);
    }

    public void decline(EmtTransfer transfer) {
        // Same path shape as deposit, with the "decline" suffix.
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.DECLINE_EMT_INCOMING_TRANSFER, EmtTransfer.class)
                .withPathSegment(transfer.getReferenceNumber())
                .withPathSuffix("decline")
                .withBody(transfer), REQUEST_CODE_DECLINE);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        // Null when the call failed or the result is not an EmtTransfer.
        EmtTransfer result = success && response.getResult() instanceof EmtTransfer ? (EmtTransfer) response.getResult() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH:
                if (result != null) {
                    callback.handleFetchIncomingTransferSuccess(result);
                } else {
                    callback.handleFetchIncomingTransferFailure();
                }
                break;
            case REQUEST_CODE_DEPOSIT:
            case REQUEST_CODE_DECLINE:
                // Success alone decides here, so result can be null. For example, a deposit
                // answered with a body of another type calls handleReceiveMoneySuccess(null,
                // false).
                if (success) {
                    callback.handleReceiveMoneySuccess(result, requestCode == REQUEST_CODE_DECLINE);
                }
                break;
            default:
                break;
        }
    }
}
