/*
 * Sends a request for a card transaction's merchant details, identified by account id, transaction
 * id and product code, together with a clarity flag. It runs without the progress indicator and
 * routes the reply by its request code. The result goes to the success handler, or a non-null
 * Problems goes to the failure handler.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/** The cleansed merchant information of a card transaction. Callbacks default to no-ops. */
public class CleansedMerchantInfoRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_MERCHANT_INFO = 485;

    public interface Callback {
        default void handleFetchCleansedMerchantInfoSuccess(CleansedMerchantInfo info) { }

        default void handleFetchCleansedMerchantInfoFailure(Problems problems) { }
    }

    /** isClarityEnabled asks for the richer (Clarity) merchant data. */
    public void fetchCleansedMerchantInfo(Transaction transaction, String productCode, boolean isClarityEnabled) {
        GsonRequest<CleansedMerchantInfo> request = new GsonRequest<>(RequestName.FETCH_CLEANSED_MERCHANT_INFO, CleansedMerchantInfo.class);
        // A null transaction, or a null id or account on it, leaves those parameters out rather
        // than failing.
        if (transaction != null) {
            if (transaction.getAccountId() != null) request.addQueryParameter("accountId", transaction.getAccountId());
            if (transaction.getId() != null) request.addQueryParameter("transactionId", transaction.getId());
        }
        if (productCode != null) request.addQueryParameter("productCode", productCode);
        // The flag is always sent, as "true" or "false".
        request.addQueryParameter("clarity", String.valueOf(isClarityEnabled));
        // The lookup runs in the background, with no progress indicator shown.
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_MERCHANT_INFO);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Completions under other codes are ignored; with no callback the result is dropped.
        if (requestCode != REQUEST_CODE_FETCH_MERCHANT_INFO) return;
        Callback callback = getCallback(Callback.class);
        if (callback == null) return;
        Object result = response != null ? response.getResult() : null;
        if (statusCode == Response.STATUS_SUCCESS && result instanceof CleansedMerchantInfo) {
            callback.handleFetchCleansedMerchantInfoSuccess((CleansedMerchantInfo) result);
        } else {
            // The failure handler always gets a non-null Problems: the response's own, or an empty
            // one.
            callback.handleFetchCleansedMerchantInfoFailure(response != null && response.getProblems() != null ? response.getProblems() : new Problems());
        }
    }
}
