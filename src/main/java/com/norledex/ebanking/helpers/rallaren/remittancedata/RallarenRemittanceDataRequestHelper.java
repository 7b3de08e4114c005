package com.norledex.ebanking.helpers.rallaren.remittancedata;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * The remittance information (invoice and payment details) a business sent with an e-Transfer,
 * read for a transaction of an account or for an e-Transfer status.
 */
public class RallarenRemittanceDataRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_REMITTANCES = 770;

    public interface FetchRemittanceDataCallback {
        void handleFetchRemittanceDataSuccess(RemittanceInfo remittanceInfo);

        void handleFetchRemittanceDataFailure();
    }

    /**
     * Reads the remittance data of the e-Transfer [referenceNumber] (the [remittanceId] the
     * transaction carries, and its [postedDate] as yyyy-MM-dd'T'HH:mm:ssZZZZZ when known).
     */
    public void fetchRemittances(String referenceNumber, String remittanceId, String postedDate) {
        makeServiceRequest(new EmtRequest<RemittanceInfo>(RequestName.FETCH_EMT_REMITTANCE_DATA, RemittanceInfo.class)
                .withQuery("referenceNumber", referenceNumber)
                .withQuery("remittanceId", remittanceId)
                .withQuery("postedDate", postedDate), REQUEST_CODE_FETCH_REMITTANCES);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        FetchRemittanceDataCallback callback = getCallback(FetchRemittanceDataCallback.class);
        if (callback == null || requestCode != REQUEST_CODE_FETCH_REMITTANCES) {
            return;
        }
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof RemittanceInfo) {
            callback.handleFetchRemittanceDataSuccess((RemittanceInfo) response.getResult());
        } else {
            callback.handleFetchRemittanceDataFailure();
        }
    }
}
