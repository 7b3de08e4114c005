/*
 * Sends the follow-up actions on an e-Transfer that was already sent and routes each successful
 * reply by request code to one of two callbacks. Stop, reclaim and readdress each go out twice:
 * first with the last constructor argument true, whose reply hands the built request back to the
 * callback, then the same kind of request with false. The readdress verification reply goes to
 * ReaddressSendMoneyStatusCallback, and every other reply goes to AllSendMoneyStatusCallback. Stop
 * and reclaim set the return account on the caller's own transfer, while readdress works on a
 * copy. The three account fetches differ only in request code, so the callback learns which flow
 * the refreshed accounts belong to.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.ebanking.requests.etransfers.SendReaddressEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendReclaimEmtRequest;
import com.norledex.ebanking.requests.etransfers.SendStopEmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * The actions on a sent e-Transfer: a reminder to the recipient, stopping it, reclaiming it (once
 * it expired) and readdressing it to other contact details. Stop, reclaim and readdress are
 * verified first ("begin"), then sent; the accounts are then read again (the money went back to
 * one of them) before the confirmation.
 */
public class EmtSendMoneyStatusRequestHelper extends RequestHelper {

    /**
     * Codes 740 to 749 tell onCompleteServiceRequest which call a reply answers. Each call below
     * passes one of them, and any other code is dropped there.
     */
    public static final int REQUEST_CODE_REMINDER = 740;
    public static final int REQUEST_CODE_VERIFY_RECLAIM = 741;
    public static final int REQUEST_CODE_RECLAIM = 742;
    public static final int REQUEST_CODE_VERIFY_STOP = 743;
    public static final int REQUEST_CODE_STOP = 744;
    public static final int REQUEST_CODE_VERIFY_READDRESS = 745;
    public static final int REQUEST_CODE_READDRESS = 746;
    public static final int REQUEST_CODE_ACCOUNTS_RECLAIM = 747;
    public static final int REQUEST_CODE_ACCOUNTS_STOP = 748;
    public static final int REQUEST_CODE_ACCOUNTS_READDRESS = 749;

    /**
     * Receives every successful reply except the readdress verification. No failure reaches these
     * methods, because onCompleteServiceRequest returns before dispatch when the status is not
     * success or the response is null.
     */
    public interface AllSendMoneyStatusCallback {
        void handleSendReminderSuccess(EmtTransfer emtTransfer);

        /**
         * The request passed in is the SendReclaimEmtRequest built by beginReclaim, cast from the
         * completed request.
         */
        void handleVerifyRequestReclaimSuccess(SendReclaimEmtRequest sendReclaimEmtRequest, EmtTransfer emtTransfer);

        void handleRequestReclaimSuccess(EmtTransfer emtTransfer);

        void handleVerifyStopSuccess(SendStopEmtRequest sendStopEmtRequest, EmtTransfer emtTransfer);

        void handleStopSuccess(EmtTransfer emtTransfer);

        void handleReaddressSuccess(EmtTransfer emtTransfer);

        /**
         * The three fetch handlers get the completed FetchAccountsRequest itself, not a parsed
         * result.
         */
        void handleReclaimFetchAccounts(Request<?> request);

        void handleStopFetchAccounts(Request<?> request);

        void handleReaddressFetchAccounts(Request<?> request);
    }

    /**
     * A callback that implements only this interface still receives the readdress verification,
     * because that reply is dispatched before AllSendMoneyStatusCallback is looked up.
     */
    public interface ReaddressSendMoneyStatusCallback {
        void handleVerifyReaddressSuccess(SendReaddressEmtRequest sendReaddressEmtRequest, EmtTransfer emtTransfer);
    }

    /**
     * Posts the whole transfer as the body to a path built from its reference number plus the
     * suffix "reminder". The transfer must not be null, since its reference number is read here.
     */
    public void sendReminder(EmtTransfer transfer) {
        makeServiceRequest(new EmtRequest<EmtTransfer>(RequestName.SEND_EMT_TRANSFER_REMINDER, EmtTransfer.class)
                .withPathSegment(transfer.getReferenceNumber()).withPathSuffix("reminder")
                .withBody(transfer), REQUEST_CODE_REMINDER);
    }

    /**
     * Sets the return account, then sends the reclaim with the last argument true. sendReclaim
     * repeats both steps with false, so the chosen account id must be passed to both calls.
     */
    public void beginReclaim(EmtTransfer transfer, String accountId) {
        returnTo(transfer, accountId);
        makeServiceRequest(new SendReclaimEmtRequest(transfer, transfer.getReferenceNumber(), true), REQUEST_CODE_VERIFY_RECLAIM);
    }

    public void sendReclaim(EmtTransfer transfer, String accountId) {
        returnTo(transfer, accountId);
        makeServiceRequest(new SendReclaimEmtRequest(transfer, transfer.getReferenceNumber(), false), REQUEST_CODE_RECLAIM);
    }

    public void beginStop(EmtTransfer transfer, String accountId) {
        returnTo(transfer, accountId);
        makeServiceRequest(new SendStopEmtRequest(transfer, transfer.getReferenceNumber(), true), REQUEST_CODE_VERIFY_STOP);
    }

    public void sendStop(EmtTransfer transfer, String accountId) {
        returnTo(transfer, accountId);
        makeServiceRequest(new SendStopEmtRequest(transfer, transfer.getReferenceNumber(), false), REQUEST_CODE_STOP);
    }

    /** Verifies sending [transfer] again to the new [emailAddress] or [phoneNumber]. */
    public void beginReAddress(EmtTransfer transfer, String emailAddress, String phoneNumber) {
        // The request carries a copy of the transfer with the new contact details, while the path
        // still uses the original reference number. The caller's transfer is left unchanged.
        makeServiceRequest(new SendReaddressEmtRequest(readdressed(transfer, emailAddress, phoneNumber), transfer.getReferenceNumber(), true), REQUEST_CODE_VERIFY_READDRESS);
    }

    public void sendReAddress(EmtTransfer transfer, String emailAddress, String phoneNumber) {
        // A null transfer sends nothing, and no callback fires.
        if (transfer == null) {
            return;
        }
        makeServiceRequest(new SendReaddressEmtRequest(readdressed(transfer, emailAddress, phoneNumber), transfer.getReferenceNumber(), false), REQUEST_CODE_READDRESS);
    }

    /**
     * Each of the three fetches sends the same FETCH_ACCOUNTS request. Only the request code
     * differs, and it picks handleReclaimFetchAccounts, handleStopFetchAccounts or
     * handleReaddressFetchAccounts.
     */
    public void fetchAccountsReclaim() {
        makeServiceRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), REQUEST_CODE_ACCOUNTS_RECLAIM);
    }

    public void fetchAccountsStop() {
        makeServiceRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), REQUEST_CODE_ACCOUNTS_STOP);
    }

    public void fetchAccountsReAddress() {
        makeServiceRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), REQUEST_CODE_ACCOUNTS_READDRESS);
    }

    /** The account the stopped or reclaimed money goes back to. */
    private static void returnTo(EmtTransfer transfer, String accountId) {
        // A null id, or an id that AccountsManager does not return an account for, leaves the
        // transfer's account as it was. Otherwise the transfer is changed in place before it is
        // put into the request.
        if (accountId != null) {
            Account account = AccountsManager.getInstance().getAccount(accountId);
            if (account != null) {
                transfer.setAccount(account);
            }
        }
    }

    /**
     * Copies the transfer and its recipient through their copy constructors, then sets both email
     * and phone from the arguments, whether they are null or not. The copy gets the new recipient,
     * so the original transfer and recipient are not touched.
     */
    private static EmtTransfer readdressed(EmtTransfer transfer, String emailAddress, String phoneNumber) {
        EmtTransfer copy = new EmtTransfer(transfer);
        EmtRecipient recipient = new EmtRecipient(transfer.getRecipient());
        recipient.setEmailAddress(emailAddress);
        recipient.setPhoneNumber(phoneNumber);
        copy.setRecipient(recipient);
        return copy;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // A failed status or a null response ends here with no callback, so users of this helper
        // hear only of successes.
        if (statusCode != Response.STATUS_SUCCESS || response == null) {
            return;
        }
        // A result of any other type becomes null and is still passed to the success handlers.
        EmtTransfer result = response.getResult() instanceof EmtTransfer ? (EmtTransfer) response.getResult() : null;
        if (requestCode == REQUEST_CODE_VERIFY_READDRESS) {
            ReaddressSendMoneyStatusCallback callback = getCallback(ReaddressSendMoneyStatusCallback.class);
            if (callback != null) {
                // The cast holds because only beginReAddress sends with this code, and it always
                // builds a SendReaddressEmtRequest.
                callback.handleVerifyReaddressSuccess((SendReaddressEmtRequest) request, result);
            }
            return;
        }
        AllSendMoneyStatusCallback callback = getCallback(AllSendMoneyStatusCallback.class);
        if (callback == null) {
            return;
        }
        // REQUEST_CODE_VERIFY_READDRESS never reaches this switch. Unknown codes fall to default
        // and are dropped.
        switch (requestCode) {
            case REQUEST_CODE_REMINDER:
                callback.handleSendReminderSuccess(result);
                break;
            case REQUEST_CODE_VERIFY_RECLAIM:
                callback.handleVerifyRequestReclaimSuccess((SendReclaimEmtRequest) request, result);
                break;
            case REQUEST_CODE_RECLAIM:
                callback.handleRequestReclaimSuccess(result);
                break;
            case REQUEST_CODE_VERIFY_STOP:
                callback.handleVerifyStopSuccess((SendStopEmtRequest) request, result);
                break;
            case REQUEST_CODE_STOP:
                callback.handleStopSuccess(result);
                break;
            case REQUEST_CODE_READDRESS:
                callback.handleReaddressSuccess(result);
                break;
            case REQUEST_CODE_ACCOUNTS_RECLAIM:
                callback.handleReclaimFetchAccounts(request);
                break;
            case REQUEST_CODE_ACCOUNTS_STOP:
                callback.handleStopFetchAccounts(request);
                break;
            case REQUEST_CODE_ACCOUNTS_READDRESS:
                callback.handleReaddressFetchAccounts(request);
                break;
            default:
                break;
        }
    }
}
