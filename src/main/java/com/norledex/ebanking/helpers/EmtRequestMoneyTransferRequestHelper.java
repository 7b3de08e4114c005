/*
 * Sends a money request in two steps: verify posts the details, and send posts them again under
 * another request code. The helper keeps no state between the two, so the caller calls send after
 * handleVerificationSuccess. Verification reports both success and failure; send reports only
 * success.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/** Requesting money by e-Transfer: the details verified, then the request sent. */
public class EmtRequestMoneyTransferRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_VERIFY = 720;
    public static final int REQUEST_CODE_SEND = 721;

    public interface SendCallback {
        void handleVerificationSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);

        void handleRequestMoneyTransferVerificationFailure();

        void handleSendSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);
    }

    public void verify(EmtRequestMoneyTransfer transfer) {
        // The returned object is what the verification success hands back to the caller.
        makeServiceRequest(new EmtRequest<EmtRequestMoneyTransfer>(RequestName.VERIFY_EMT_MONEY_REQUEST, EmtRequestMoneyTransfer.class)
                .withBody(transfer), REQUEST_CODE_VERIFY);
    }

    public void send(EmtRequestMoneyTransfer transfer) {
        makeServiceRequest(new EmtRequest<EmtRequestMoneyTransfer>(RequestName.SEND_EMT_MONEY_REQUEST, EmtRequestMoneyTransfer.class)
                .withBody(transfer), REQUEST_CODE_SEND);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        SendCallback callback = getCallback(SendCallback.class);
        if (callback == null) {
            return;
        }
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        // Null when the call failed or the body is of another type.
        EmtRequestMoneyTransfer result = success && response.getResult() instanceof EmtRequestMoneyTransfer
                ? (EmtRequestMoneyTransfer) response.getResult() : null;
        if (requestCode == REQUEST_CODE_VERIFY) {
            if (success) {
                // Result can be null here even on success, when the body has another type.
                callback.handleVerificationSuccess(result);
            } else {
                callback.handleRequestMoneyTransferVerificationFailure();
            }
        } else if (requestCode == REQUEST_CODE_SEND && success) {
            // A failed send calls no method.
            callback.handleSendSuccess(result);
        }
    }
}
