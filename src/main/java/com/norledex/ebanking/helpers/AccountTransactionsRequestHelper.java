/*
 * Builds and sends an account's transaction list requests, page by page, plus the two
 * installment-payment lookups, and routes each completion back by request code. fetchTransactions
 * starts a fresh list at offset 0. fetchMoreTransactions asks for the page after the transactions
 * already held, taking the count from the callback's list or, failing that, from the helper's own
 * shown field. onCompleteServiceRequest then replaces shown with a first page, or appends a
 * further page to it, and hands the merged list to setTransactions before calling the matching
 * handler. The installment requests send only the account id and pass their typed result straight
 * through.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPrechecks;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * The transaction list of an account, page by page and filtered by the screen's search
 * parameters, and the installment-payment views of a credit card's transactions. Callback
 * methods have empty defaults.
 */
public class AccountTransactionsRequestHelper extends RequestHelper {

    /**
     * These codes travel with each request and pick the branch in onCompleteServiceRequest: 420 is
     * a fresh first page, 421 a page appended to the list already held.
     */
    public static final int REQUEST_CODE_FETCH_TRANSACTIONS = 420;
    public static final int REQUEST_CODE_FETCH_MORE_TRANSACTIONS = 421;
    public static final int REQUEST_CODE_FETCH_INSTALLMENT_ELIGIBLE = 422;
    public static final int REQUEST_CODE_FETCH_INSTALLMENT_PRECHECKS = 423;

    /**
     * Looked up through getCallback at each use, so every call on it is guarded against the host
     * not implementing it.
     */
    public interface Callback {
        /** The filter of the list; null lists the default period. */
        default TransactionSearchParameters getSearchParameters() {
            return null;
        }

        /** The transactions shown so far, to ask for the page after them. */
        default Transactions getTransactions() {
            return null;
        }

        /** Keeps the transactions shown; the fetch handlers hand the list over through this. */
        default void setTransactions(Transactions transactions) { }

        default void handleFetchListSuccess(Transactions transactions) { }

        default void handleFetchListFailure(Problems problems) { }

        default void handleFetchMoreListSuccess(Transactions transactions) { }

        default void handleFetchMoreListFailure() { }
    }

    public interface InstallmentPaymentTransactionCallback {
        default void handleFetchEligibleInstallmentPaymentsTransactionsSuccess(InstallmentPaymentEligibleTransactions result) { }

        default void handleFetchEligibleInstallmentPaymentsTransactionsFailure() { }

        default void handleFetchInstallmentPaymentsPrecheckTransactionsSuccess(InstallmentPrechecks result) { }

        default void handleFetchInstallmentPaymentsPrecheckTransactionsFailure() { }
    }

    /** A page request: the account and the offset of the page's first transaction. */
    public static class FetchTransactionsRequest extends GsonRequest<Transactions> {
        private final String accountId;
        private final int offset;

        /**
         * Adds only the parameters that carry a value: a null account, offset 0, dates of 0 or
         * less, an empty keyword and null limits or enums are left out, so null parameters send
         * just the account and the offset.
         */
        public FetchTransactionsRequest(String accountId, TransactionSearchParameters parameters, int offset) {
            super(RequestName.FETCH_TRANSACTIONS, Transactions.class);
            this.accountId = accountId;
            this.offset = offset;
            if (accountId != null) addQueryParameter("accountId", accountId);
            // The first page sends no offset parameter at all; a later page with 50 already held
            // sends offset=50.
            if (offset > 0) addQueryParameter("offset", String.valueOf(offset));
            if (parameters != null) {
                if (parameters.getFromDate() > 0) addQueryParameter("fromDate", String.valueOf(parameters.getFromDate()));
                if (parameters.getToDate() > 0) addQueryParameter("toDate", String.valueOf(parameters.getToDate()));
                if (parameters.getKeyword() != null && !parameters.getKeyword().isEmpty()) addQueryParameter("keyword", parameters.getKeyword());
                // toPlainString keeps the amount free of exponent notation, so a limit of new
                // BigDecimal("1E+3") is sent as "1000".
                if (parameters.getLowerLimit() != null) addQueryParameter("lowerLimit", parameters.getLowerLimit().toPlainString());
                if (parameters.getUpperLimit() != null) addQueryParameter("upperLimit", parameters.getUpperLimit().toPlainString());
                if (parameters.getTransactionType() != null) addQueryParameter("transactionType", parameters.getTransactionType().getValue());
                if (parameters.getTransactionMethod() != null) addQueryParameter("transactionMethod", parameters.getTransactionMethod().getValue());
                // The card status is sent by its enum constant name, while type and method above
                // go through getValue().
                if (parameters.getCreditCardTransactionStatus() != null) addQueryParameter("status", parameters.getCreditCardTransactionStatus().name());
            }
        }

        public String getAccountId() {
            return accountId;
        }

        public int getOffset() {
            return offset;
        }
    }

    /**
     * The helper's own copy of the list shown so far: cleared by fetchTransactions, replaced by a
     * first page, grown by each further page, and used for the offset only when the callback holds
     * no list.
     */
    private Transactions shown;

    /**
     * With no callback this returns null, which makes the request skip every filter parameter.
     */
    private TransactionSearchParameters searchParameters() {
        Callback callback = getCallback(Callback.class);
        return callback != null ? callback.getSearchParameters() : null;
    }

    public void fetchTransactions(Account account) {
        // Drops the previous list so it cannot feed an offset or be appended to under the new
        // search.
        shown = null;
        makeServiceRequest(new FetchTransactionsRequest(account != null ? account.getAccountId() : null, searchParameters(), 0),
                REQUEST_CODE_FETCH_TRANSACTIONS);
    }

    public void fetchMoreTransactions(Account account) {
        Callback callback = getCallback(Callback.class);
        // The callback's list wins whenever it is non-null; shown is only the fallback.
        Transactions current = callback != null && callback.getTransactions() != null ? callback.getTransactions() : shown;
        // The offset is the number of transactions already held, e.g. 75 held gives offset 75; a
        // null or missing list gives 0, yet the reply still comes back under code 421 and is
        // appended.
        int offset = current != null && current.getTransactions() != null ? current.getTransactions().size() : 0;
        makeServiceRequest(new FetchTransactionsRequest(account != null ? account.getAccountId() : null, searchParameters(), offset),
                REQUEST_CODE_FETCH_MORE_TRANSACTIONS);
    }

    public void fetchInstallmentEligibleTransactions(String accountId) {
        GsonRequest<InstallmentPaymentEligibleTransactions> request =
                new GsonRequest<>(RequestName.FETCH_INSTALLMENT_ELIGIBLE_TRANSACTIONS, InstallmentPaymentEligibleTransactions.class);
        // A null id sends the request with no account parameter.
        if (accountId != null) request.addQueryParameter("accountId", accountId);
        makeServiceRequest(request, REQUEST_CODE_FETCH_INSTALLMENT_ELIGIBLE);
    }

    public void fetchInstallmentPrecheckedTransactions(String accountId) {
        GsonRequest<InstallmentPrechecks> request = new GsonRequest<>(RequestName.FETCH_INSTALLMENT_PRECHECKS, InstallmentPrechecks.class);
        if (accountId != null) request.addQueryParameter("accountId", accountId);
        makeServiceRequest(request, REQUEST_CODE_FETCH_INSTALLMENT_PRECHECKS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // A success status alone is not enough: each case also checks the result's type, so a
        // success carrying a null or other result takes the failure path.
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Object result = response != null ? response.getResult() : null;
        switch (requestCode) {
            case REQUEST_CODE_FETCH_TRANSACTIONS: {
                Callback callback = getCallback(Callback.class);
                if (success && result instanceof Transactions) {
                    // A first page replaces the whole list, and setTransactions runs before
                    // handleFetchListSuccess so the callback already holds the new list when its
                    // handler runs.
                    shown = (Transactions) result;
                    if (callback != null) {
                        callback.setTransactions(shown);
                        callback.handleFetchListSuccess(shown);
                    }
                } else if (callback != null) {
                    // The failure handler always gets a non-null Problems: the response's own, or
                    // an empty one.
                    callback.handleFetchListFailure(response != null && response.getProblems() != null ? response.getProblems() : new Problems());
                }
                break;
            }
            case REQUEST_CODE_FETCH_MORE_TRANSACTIONS: {
                Callback callback = getCallback(Callback.class);
                if (success && result instanceof Transactions) {
                    Transactions page = (Transactions) result;
                    // Re-syncs shown with the list the callback holds, so the new page is appended
                    // to what the screen actually shows.
                    if (callback != null && callback.getTransactions() != null) shown = callback.getTransactions();
                    // Merges into a new list, e.g. 50 held plus a page of 25 gives 75; if shown or
                    // either list is null nothing is appended, but success is still reported
                    // below.
                    if (shown != null && shown.getTransactions() != null && page.getTransactions() != null) {
                        ArrayList<Transaction> all = new ArrayList<>(shown.getTransactions());
                        all.addAll(page.getTransactions());
                        shown.setTransactions(all);
                    }
                    // setTransactions receives the merged list, while handleFetchMoreListSuccess
                    // below receives only the new page.
                    if (callback != null && shown != null) callback.setTransactions(shown);
                    if (callback != null) callback.handleFetchMoreListSuccess(page);
                } else if (callback != null) {
                    callback.handleFetchMoreListFailure();
                }
                break;
            }
            case REQUEST_CODE_FETCH_INSTALLMENT_ELIGIBLE: {
                InstallmentPaymentTransactionCallback callback = getCallback(InstallmentPaymentTransactionCallback.class);
                // Without an installment callback the result is dropped; return and break end the
                // same way here, since nothing follows the switch.
                if (callback == null) return;
                if (success && result instanceof InstallmentPaymentEligibleTransactions) {
                    callback.handleFetchEligibleInstallmentPaymentsTransactionsSuccess((InstallmentPaymentEligibleTransactions) result);
                } else {
                    callback.handleFetchEligibleInstallmentPaymentsTransactionsFailure();
                }
                break;
            }
            case REQUEST_CODE_FETCH_INSTALLMENT_PRECHECKS: {
                InstallmentPaymentTransactionCallback callback = getCallback(InstallmentPaymentTransactionCallback.class);
                if (callback == null) return;
                if (success && result instanceof InstallmentPrechecks) {
                    callback.handleFetchInstallmentPaymentsPrecheckTransactionsSuccess((InstallmentPrechecks) result);
                } else {
                    callback.handleFetchInstallmentPaymentsPrecheckTransactionsFailure();
                }
                break;
            }
            default:
                break;
        }
    }
}
