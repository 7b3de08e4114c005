/*
 * Runs the installment plan calls for a card account: it fetches the active plans and the eligible
 * transactions, and it validates, creates, cancels and reads one plan. Requests that take an
 * account add its id as the accountId query through the shared send method, while validate, create
 * and cancel put their model in the body. onCompleteServiceRequest stores a successful
 * active-plans result in a static field before it looks for a callback. The list is therefore
 * shared by every instance and kept even when no callback is registered. That stored list also
 * stands in as the cancel result when a successful cancel returns no
 * InstallmentPaymentHistoryList.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistoryList;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Installment payments of a credit card: the active plans, the transactions that can become
 * one, and validating, creating, cancelling and reading a plan. The active plans last fetched
 * are kept ({@link #getActiveInstallments()}). Callback methods have empty defaults.
 */
public class InstallmentPaymentsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_ACTIVE = 470;
    public static final int REQUEST_CODE_FETCH_ALL_ELIGIBLE = 471;
    public static final int REQUEST_CODE_VALIDATE = 472;
    public static final int REQUEST_CODE_CREATE = 473;
    public static final int REQUEST_CODE_CANCEL = 474;
    public static final int REQUEST_CODE_DETAILS = 475;

    /**
     * All six request codes report here, each through one success method and one failure method.
     */
    public interface Callback {
        default void handleFetchActiveInstallmentsSuccess() { }

        default void handleFetchActiveInstallmentsFailure(Problems problem) { }

        default void handleFetchAllEligibleInstallmentTransactionSuccess(Transactions result) { }

        default void handleFetchAllEligibleInstallmentTransactionFailure(Problems problem) { }

        default void handleValidateInstallmentPaymentsSuccess(InstallmentPayment result) { }

        default void handleValidateInstallmentPaymentFailure(Problems problem) { }

        default void handleCreateInstallmentPaymentsSuccess(InstallmentPayment result) { }

        default void handleCreateInstallmentPaymentsFailure(Problems problem) { }

        default void handleCancelInstallmentPaymentSuccess(InstallmentPaymentHistoryList result) { }

        default void handleCancelInstallmentPaymentFailure(Problems problem) { }

        default void handleRetrieveInstallmentPaymentDetailSuccess(InstallmentPayment result) { }

        default void handleRetrieveInstallmentPaymentDetailFailure(Problems problem) { }
    }

    /**
     * Static, so it is shared across all instances. It is set only by a successful FETCH_ACTIVE
     * reply of the right type, is null until then, and is never cleared here.
     */
    private static InstallmentPaymentHistoryList activeInstallments;

    public static InstallmentPaymentHistoryList getActiveInstallments() {
        return activeInstallments;
    }

    /**
     * A null account gives a null id, which send then leaves out of the query.
     */
    private static String accountIdOf(Account account) {
        return account != null ? account.getAccountId() : null;
    }

    /**
     * Adds the accountId query only when an id is given, then sends the request with the code.
     */
    private void send(GsonRequest<?> request, String accountId, int requestCode) {
        if (accountId != null) {
            request.addQueryParameter("accountId", accountId);
        }
        makeServiceRequest(request, requestCode);
    }

    public void fetchActiveInstallmentPayment(Account account) {
        send(new GsonRequest<InstallmentPaymentHistoryList>(RequestName.FETCH_ACTIVE_INSTALLMENT_PAYMENTS, InstallmentPaymentHistoryList.class),
                accountIdOf(account), REQUEST_CODE_FETCH_ACTIVE);
    }

    public void fetchAllEligibleInstalmentPaymentTransactions(Account account, int offset) {
        GsonRequest<Transactions> request = new GsonRequest<>(RequestName.FETCH_ALL_INSTALLMENT_ELIGIBLE_TRANSACTIONS, Transactions.class);
        // Zero and negative offsets both send the request without an offset query.
        if (offset > 0) {
            request.addQueryParameter("offset", String.valueOf(offset));
        }
        send(request, accountIdOf(account), REQUEST_CODE_FETCH_ALL_ELIGIBLE);
    }

    public void validateInstallmentPaymentsRequest(InstallmentPayment payment) {
        GsonRequest<InstallmentPayment> request = new GsonRequest<>(RequestName.VALIDATE_INSTALLMENT_PAYMENT, InstallmentPayment.class);
        request.setBodyObject(payment);
        makeServiceRequest(request, REQUEST_CODE_VALIDATE);
    }

    public void createInstallmentPaymentsRequest(InstallmentPayment payment) {
        GsonRequest<InstallmentPayment> request = new GsonRequest<>(RequestName.CREATE_INSTALLMENT_PAYMENT, InstallmentPayment.class);
        request.setBodyObject(payment);
        makeServiceRequest(request, REQUEST_CODE_CREATE);
    }

    public void cancelInstallmentPaymentRequest(InstallmentPaymentHistory plan) {
        GsonRequest<InstallmentPaymentHistoryList> request =
                new GsonRequest<>(RequestName.CANCEL_INSTALLMENT_PAYMENT, InstallmentPaymentHistoryList.class);
        request.setBodyObject(plan);
        makeServiceRequest(request, REQUEST_CODE_CANCEL);
    }

    public void retrieveInstallmentPaymentDetailsRequest(Account account, String fitId) {
        GsonRequest<InstallmentPayment> request = new GsonRequest<>(RequestName.FETCH_INSTALLMENT_PAYMENT_DETAILS, InstallmentPayment.class);
        // A null fitId sends no fitId query.
        if (fitId != null) {
            request.addQueryParameter("fitId", fitId);
        }
        send(request, accountIdOf(account), REQUEST_CODE_DETAILS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // The callback is looked up here but checked only after the active list is stored, so the
        // list is stored even when there is no callback.
        Callback callback = getCallback(Callback.class);
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Object result = response != null ? response.getResult() : null;
        // Never null: failure handlers get an empty Problems when the response has none.
        Problems problems = response != null && response.getProblems() != null ? response.getProblems() : new Problems();
        if (requestCode == REQUEST_CODE_FETCH_ACTIVE && success && result instanceof InstallmentPaymentHistoryList) {
            activeInstallments = (InstallmentPaymentHistoryList) result;
        }
        if (callback == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_FETCH_ACTIVE:
                // Success is reported on status alone. The stored list keeps its old value when
                // the result is of another type, and the handler reads it only through
                // getActiveInstallments.
                if (success) callback.handleFetchActiveInstallmentsSuccess();
                else callback.handleFetchActiveInstallmentsFailure(problems);
                break;
            case REQUEST_CODE_FETCH_ALL_ELIGIBLE:
                if (success && result instanceof Transactions) callback.handleFetchAllEligibleInstallmentTransactionSuccess((Transactions) result);
                else callback.handleFetchAllEligibleInstallmentTransactionFailure(problems);
                break;
            case REQUEST_CODE_VALIDATE:
                if (success && result instanceof InstallmentPayment) callback.handleValidateInstallmentPaymentsSuccess((InstallmentPayment) result);
                else callback.handleValidateInstallmentPaymentFailure(problems);
                break;
            case REQUEST_CODE_CREATE:
                if (success && result instanceof InstallmentPayment) callback.handleCreateInstallmentPaymentsSuccess((InstallmentPayment) result);
                else callback.handleCreateInstallmentPaymentsFailure(problems);
                break;
            case REQUEST_CODE_CANCEL:
                if (success) {
                    // A successful cancel without a list result falls back to the stored active
                    // plans. That is the last list fetched, or null if no fetch has succeeded.
                    callback.handleCancelInstallmentPaymentSuccess(result instanceof InstallmentPaymentHistoryList
                            ? (InstallmentPaymentHistoryList) result : activeInstallments);
                } else {
                    callback.handleCancelInstallmentPaymentFailure(problems);
                }
                break;
            case REQUEST_CODE_DETAILS:
                if (success && result instanceof InstallmentPayment) callback.handleRetrieveInstallmentPaymentDetailSuccess((InstallmentPayment) result);
                else callback.handleRetrieveInstallmentPaymentDetailFailure(problems);
                break;
            default:
                break;
        }
    }
}
