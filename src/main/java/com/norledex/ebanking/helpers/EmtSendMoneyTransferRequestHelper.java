/*
 * Drives the sending of a new e-Transfer: it fetches the transfer options for a recipient,
 * verifies the transfer partially or fully, sends it and refreshes the accounts. Every reply
 * passes through onCompleteServiceRequest, which gives the options reply to
 * FetchEmtOptionsCallback and all others to SendEmtCallback by request code. The isBottomSheet
 * flag rides on the options request as its tag and is read back from it on completion, so the
 * helper keeps no state between calls. Failures of the options fetch and the full verification
 * carry the response's problems, or an empty Problems. A failed send or account refresh reaches no
 * callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.rallaren.EmtTransferOptions;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Sending an e-Transfer: the options of the chosen contact (autodeposit, security question), the
 * verification of the details (whole, or partial while the one-time contact is still being
 * entered), the transfer itself, and the refresh of the accounts it was sent from.
 */
public class EmtSendMoneyTransferRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_OPTIONS = 710;
    public static final int REQUEST_CODE_PARTIAL_VERIFY = 711;
    public static final int REQUEST_CODE_VERIFY = 712;
    public static final int REQUEST_CODE_SEND = 713;
    public static final int REQUEST_CODE_FETCH_ACCOUNTS = 714;

    public interface FetchEmtOptionsCallback {
        void handleFetchEmtOptionsSuccess(EmtTransferOptions emtTransferOptions, boolean isBottomSheet);

        void handleFetchEmtOptionsFailure(Problems problems);
    }

    public interface SendEmtCallback {
        void handleSendEmtPartialVerificationSuccess(EmtTransfer emtTransfer);

        void handleSendEmtPartialVerificationFailure();

        void handleSendEmtVerificationSuccess(EmtTransfer emtTransfer);

        void handleSendEmtVerificationFailure(Problems problems);

        void handleSendEmtSuccess(EmtTransfer emtTransfer);

        /** The accounts were read again after the transfer. */
        void handleFetchAccounts();
    }

    /** The options of sending to [recipient] by its chosen method; [isBottomSheet] comes back. */
    public void fetchEmtOptionsRequest(EmtRecipient recipient, boolean isBottomSheet) {
        // A null recipient gives a null path segment. The tag carries isBottomSheet through to the
        // reply.
        EmtRequest<EmtTransferOptions> request = new EmtRequest<EmtTransferOptions>(RequestName.FETCH_EMT_TRANSFER_OPTIONS, EmtTransferOptions.class)
                .withPathSegment(recipient == null ? null : recipient.getId())
                .withPathSuffix("transferOptions")
                .withTag(isBottomSheet);
        // The method is sent by its enum name. Without a method, the query is left out.
        if (recipient != null && recipient.getTransferMethod() != null) {
            request.withQuery("transferMethod", recipient.getTransferMethod().name());
        }
        // A one-time recipient has no id at the bank: it is named by the address it is sent to.
        if (recipient != null && recipient.isOneTimeRecipient()) {
            if (recipient.getEmailAddress() != null) {
                request.withQuery("email", recipient.getEmailAddress());
            }
            if (recipient.getPhoneNumber() != null) {
                request.withQuery("phone", recipient.getPhoneNumber());
            }
        }
        makeServiceRequest(request, REQUEST_CODE_FETCH_OPTIONS);
    }

    /**
     * Sends the same verify request as verify(), with the query partial=true added. Its failure
     * handler receives no problems.
     */
    public void partialVerify(EmtTransfer transfer) {
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.VERIFY_EMT_TRANSFER, EmtTransfer.class)
                .withQuery("partial", "true").withBody(transfer), REQUEST_CODE_PARTIAL_VERIFY);
    }

    public void verify(EmtTransfer transfer) {
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.VERIFY_EMT_TRANSFER, EmtTransfer.class)
                .withBody(transfer), REQUEST_CODE_VERIFY);
    }

    /**
     * Only a successful send is reported. A failure fires no callback.
     */
    public void send(EmtTransfer transfer) {
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.SEND_EMT_TRANSFER, EmtTransfer.class)
                .withBody(transfer), REQUEST_CODE_SEND);
    }

    public void fetchAccounts() {
        makeServiceRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), REQUEST_CODE_FETCH_ACCOUNTS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Success needs both a success status and a non-null response, so a success status with a
        // null response counts as a failure.
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        Object result = response == null ? null : response.getResult();
        // Never null: missing problems become a new empty Problems, so failure handlers need no
        // null check.
        Problems problems = response == null || response.getProblems() == null ? new Problems() : response.getProblems();
        if (requestCode == REQUEST_CODE_FETCH_OPTIONS) {
            FetchEmtOptionsCallback callback = getCallback(FetchEmtOptionsCallback.class);
            if (callback == null) {
                return;
            }
            // A successful reply whose result is not EmtTransferOptions is reported as a failure.
            if (success && result instanceof EmtTransferOptions) {
                // This is the tag set in fetchEmtOptionsRequest. Boolean.TRUE.equals turns a null
                // or non-Boolean tag into false.
                Object tag = ((EmtRequest<?>) request).getTag();
                callback.handleFetchEmtOptionsSuccess((EmtTransferOptions) result, Boolean.TRUE.equals(tag));
            } else {
                callback.handleFetchEmtOptionsFailure(problems);
            }
            return;
        }
        SendEmtCallback callback = getCallback(SendEmtCallback.class);
        if (callback == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PARTIAL_VERIFY:
                if (success) {
                    // The result is cast without a type check. A null result reaches the handler
                    // as null.
                    callback.handleSendEmtPartialVerificationSuccess((EmtTransfer) result);
                } else {
                    callback.handleSendEmtPartialVerificationFailure();
                }
                break;
            case REQUEST_CODE_VERIFY:
                if (success) {
                    callback.handleSendEmtVerificationSuccess((EmtTransfer) result);
                } else {
                    callback.handleSendEmtVerificationFailure(problems);
                }
                break;
            case REQUEST_CODE_SEND:
                if (success) {
                    callback.handleSendEmtSuccess((EmtTransfer) result);
                }
                break;
            case REQUEST_CODE_FETCH_ACCOUNTS:
                if (success) {
                    callback.handleFetchAccounts();
                }
                break;
            default:
                break;
        }
    }
}
