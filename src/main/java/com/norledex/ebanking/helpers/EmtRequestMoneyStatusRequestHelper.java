/*
 * Sends a reminder, which posts the money request to its reference number under "reminder", or a
 * cancel, which sends only the reference number. On success the returned EmtRequestMoneyTransfer
 * goes to the matching Callback method. Failures reach no callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/** The actions on a money request the client sent: a reminder to the payer, or cancelling it. */
public class EmtRequestMoneyStatusRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_NOTIFICATION = 750;
    public static final int REQUEST_CODE_CANCEL = 751;

    public interface Callback {
        void handleSendNotificationSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);

        void handleSendCancelSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);
    }

    public void sendNotification(EmtRequestMoneyTransfer transfer) {
        // The transfer is also sent as the body, and it must be non-null.
        makeServiceRequest(new EmtRequest<EmtRequestMoneyTransfer>(RequestName.SEND_EMT_MONEY_REQUEST_REMINDER, EmtRequestMoneyTransfer.class)
                .withPathSegment(transfer.getReferenceNumber()).withPathSuffix("reminder")
                .withBody(transfer), REQUEST_CODE_NOTIFICATION);
    }

    public void sendCancel(EmtRequestMoneyTransfer transfer) {
        // The cancel sends no body, only the reference number in the path.
        makeServiceRequest(new EmtRequest<EmtRequestMoneyTransfer>(RequestName.CANCEL_EMT_MONEY_REQUEST, EmtRequestMoneyTransfer.class)
                .withPathSegment(transfer.getReferenceNumber()), REQUEST_CODE_CANCEL);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        // A failure, a null response or a missing callback ends here silently.
        if (callback == null || statusCode != Response.STATUS_SUCCESS || response == null) {
            return;
        }
        // Null when the body is not an EmtRequestMoneyTransfer, and still passed to the success
        // method.
        EmtRequestMoneyTransfer result = response.getResult() instanceof EmtRequestMoneyTransfer ? (EmtRequestMoneyTransfer) response.getResult() : null;
        if (requestCode == REQUEST_CODE_NOTIFICATION) {
            callback.handleSendNotificationSuccess(result);
        } else if (requestCode == REQUEST_CODE_CANCEL) {
            callback.handleSendCancelSuccess(result);
        }
    }
}
