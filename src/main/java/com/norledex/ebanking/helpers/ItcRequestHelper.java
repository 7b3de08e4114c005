/*
 * Fetches and updates the client's ITC record, and sends each reply by request code to
 * FetchCallback or UpdateCallback. A fetch counts as a success only when the status is success and
 * the result is an ItcInfo. An update needs only the success status, since its result type is
 * Void.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/** Reads and saves the client's tax residency information (ITC). Callbacks default to no-ops. */
public class ItcRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_ITC_INFO = 450;
    public static final int REQUEST_CODE_UPDATE_ITC_INFO = 451;

    public interface FetchCallback {
        default void handleFetchItcInfoSuccess(ItcInfo itcInfo) { }

        default void handleFetchItcInfoFailure() { }
    }

    public interface UpdateCallback {
        default void handleUpdateItcInfoSuccess() { }

        default void handleUpdateItcInfoFailure(Problems problems) { }
    }

    public void fetchItcInfo() {
        makeServiceRequest(new GsonRequest<ItcInfo>(RequestName.FETCH_ITC_INFO, ItcInfo.class), REQUEST_CODE_FETCH_ITC_INFO);
    }

    public void updateItcInfo(ItcInfo itcInfo) {
        // With a Void result type, the reply carries nothing for the callback to use.
        GsonRequest<Void> request = new GsonRequest<>(RequestName.UPDATE_ITC_INFO, Void.class);
        request.setBodyObject(itcInfo);
        makeServiceRequest(request, REQUEST_CODE_UPDATE_ITC_INFO);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Object result = response != null ? response.getResult() : null;
        if (requestCode == REQUEST_CODE_FETCH_ITC_INFO) {
            FetchCallback callback = getCallback(FetchCallback.class);
            if (callback == null) return;
            if (success && result instanceof ItcInfo) callback.handleFetchItcInfoSuccess((ItcInfo) result);
            else callback.handleFetchItcInfoFailure();
        } else if (requestCode == REQUEST_CODE_UPDATE_ITC_INFO) {
            UpdateCallback callback = getCallback(UpdateCallback.class);
            if (callback == null) return;
            // A failed update passes null problems when the response is missing, so handlers must
            // allow null. Other request codes are ignored.
            if (success) callback.handleUpdateItcInfoSuccess();
            else callback.handleUpdateItcInfoFailure(response != null ? response.getProblems() : null);
        }
    }
}
