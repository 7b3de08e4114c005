/*
 * Sends the same FETCH_ACCOUNTS request from two entry points and tells the callers apart on
 * completion. The plain refresh reports to Callback. The refresh made after a card replacement
 * uses a subclass that carries the replacement card's account id, and reports to
 * ReplaceLostStolenCardFetchAccountsCallback with that id on success and on failure alike. Routing
 * is by the request's class, not by the request code.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Accounts;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Refreshes the client's accounts. A successful load is kept in
 * {@link com.norledex.ebanking.managers.AccountsManager} by the request itself; the callbacks are
 * told once it is there.
 */
public class AccountsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_ACCOUNTS = 310;
    /**
     * These codes are passed to makeServiceRequest, but onCompleteServiceRequest routes by the
     * request's class instead.
     */
    public static final int REQUEST_CODE_FETCH_ACCOUNTS_REPLACE_LOST_STOLEN_CARD = 311;

    public interface Callback {
        void handleFetchAccountsSuccess();

        void handleFetchAccountsFailure();
    }

    /**
     * For the refresh made after a lost or stolen card was replaced: the id is the one of the
     * replacement card's account.
     */
    public interface ReplaceLostStolenCardFetchAccountsCallback {
        void handleReplaceLostStolenCardFetchAccountsSuccess(String accountId);

        void handleReplaceLostStolenCardFetchAccountsFailure(String accountId);
    }

    /**
     * The accounts refresh made after a card replacement, remembering the new card's account id.
     */
    public static class FetchAccountsForReplacedCardRequest extends FetchAccountsRequest {
        /**
         * Kept on the request so the completion can hand the id back, whether the refresh
         * succeeded or failed.
         */
        private final String accountId;

        public FetchAccountsForReplacedCardRequest(String accountId) {
            super(RequestName.FETCH_ACCOUNTS);
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }
    }

    public void fetchAccounts() {
        makeServiceRequest(new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS), REQUEST_CODE_FETCH_ACCOUNTS);
    }

    public void fetchAccountsForReplaceLostStolenCard(String accountId) {
        makeServiceRequest(new FetchAccountsForReplacedCardRequest(accountId), REQUEST_CODE_FETCH_ACCOUNTS_REPLACE_LOST_STOLEN_CARD);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Success needs both a success status and an Accounts result; any other outcome, a null
        // response included, is a failure.
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof Accounts;
        // The subclass must be tested first, because a FetchAccountsForReplacedCardRequest is also
        // a FetchAccountsRequest; swapping the branches would send replacement refreshes to the
        // plain Callback.
        if (request instanceof FetchAccountsForReplacedCardRequest) {
            String accountId = ((FetchAccountsForReplacedCardRequest) request).getAccountId();
            ReplaceLostStolenCardFetchAccountsCallback callback = getCallback(ReplaceLostStolenCardFetchAccountsCallback.class);
            if (callback != null) {
                if (success) {
                    callback.handleReplaceLostStolenCardFetchAccountsSuccess(accountId);
                } else {
                    callback.handleReplaceLostStolenCardFetchAccountsFailure(accountId);
                }
            }
        } else if (request instanceof FetchAccountsRequest) {
            Callback callback = getCallback(Callback.class);
            if (callback != null) {
                if (success) {
                    callback.handleFetchAccountsSuccess();
                } else {
                    callback.handleFetchAccountsFailure();
                }
            }
        }
    }
}
