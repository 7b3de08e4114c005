package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.ebanking.requests.etransfers.EmtListResponses;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * The client's autodeposit registrations: the email addresses and phone numbers whose
 * e-Transfers go straight into an account.
 */
public class EmtAutodepositSettingsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_REGISTRATIONS = 760;

    public interface FetchRegistrationsCallback {
        /** The client has no registration; [isAfterDeleteRequest] when one was just removed. */
        void handleFetchRegistrationsEmptySuccess(boolean isAfterDeleteRequest);

        void handleFetchRegistrationsSuccess(EmtAutodepositRegistration[] registrations);
    }

    public void fetchRegistrations() {
        fetchRegistrations(false);
    }

    public void fetchRegistrations(boolean isAfterDeleteRequest) {
        makeServiceRequest(new EmtRequest<EmtListResponses.AutodepositRegistrations>(RequestName.FETCH_EMT_AUTODEPOSIT_REGISTRATIONS, EmtListResponses.AutodepositRegistrations.class)
                .withTag(isAfterDeleteRequest), REQUEST_CODE_FETCH_REGISTRATIONS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        FetchRegistrationsCallback callback = getCallback(FetchRegistrationsCallback.class);
        if (callback == null || requestCode != REQUEST_CODE_FETCH_REGISTRATIONS || statusCode != Response.STATUS_SUCCESS || response == null) {
            return;
        }
        Object result = response.getResult();
        EmtAutodepositRegistration[] registrations = result instanceof EmtListResponses.AutodepositRegistrations
                ? ((EmtListResponses.AutodepositRegistrations) result).registrations : null;
        if (registrations == null || registrations.length == 0) {
            callback.handleFetchRegistrationsEmptySuccess(Boolean.TRUE.equals(((EmtRequest<?>) request).getTag()));
        } else {
            callback.handleFetchRegistrationsSuccess(registrations);
        }
    }
}
