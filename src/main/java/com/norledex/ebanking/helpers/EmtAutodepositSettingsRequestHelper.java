/*
 * Sends the autodeposit calls (list, register, update, delete) through the base helper's
 * makeServiceRequest, each under its own request code. onCompleteServiceRequest routes finished
 * answers by that code. Register, update and delete answers go to RegistrationCallback, and the
 * list goes to FetchRegistrationsCallback; each is looked up with getCallback, so the caller
 * implements only what it needs. A missing or empty list becomes the empty-success call. The fetch
 * carries a boolean tag that says whether it follows a delete. Failed requests reach no callback.
 */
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

    /**
     * The completion handler relies on these four codes to tell the calls apart, so each must keep
     * a distinct value.
     */
    public static final int REQUEST_CODE_FETCH_REGISTRATIONS = 760;
    public static final int REQUEST_CODE_REGISTER = 761;
    public static final int REQUEST_CODE_UPDATE = 762;
    public static final int REQUEST_CODE_DELETE = 763;

    public interface FetchRegistrationsCallback {
        /** The client has no registration; [isAfterDeleteRequest] when one was just removed. */
        void handleFetchRegistrationsEmptySuccess(boolean isAfterDeleteRequest);

        void handleFetchRegistrationsSuccess(EmtAutodepositRegistration[] registrations);
    }

    /** What became of a registration sent, changed or removed (failures show the bank's problems). */
    public interface RegistrationCallback {
        void handleRegisterRegistrationSuccess(EmtAutodepositRegistration registration);

        void handleUpdateRegistrationSuccess(EmtAutodepositRegistration registration);

        void handleDeleteRegistrationSuccess();
    }

    public void fetchRegistrations() {
        fetchRegistrations(false);
    }

    /**
     * The flag travels as the request's tag and is read back on completion, so a reload after a
     * delete can be told apart from a plain load.
     */
    public void fetchRegistrations(boolean isAfterDeleteRequest) {
        makeServiceRequest(new EmtRequest<EmtListResponses.AutodepositRegistrations>(RequestName.FETCH_EMT_AUTODEPOSIT_REGISTRATIONS, EmtListResponses.AutodepositRegistrations.class)
                .withTag(isAfterDeleteRequest), REQUEST_CODE_FETCH_REGISTRATIONS);
    }

    /** Registers the email address or mobile number of [registration] for deposits into its account. */
    public void registerRegistration(EmtAutodepositRegistration registration) {
        makeServiceRequest(new EmtRequest<EmtAutodepositRegistration>(RequestName.REGISTER_EMT_AUTODEPOSIT, EmtAutodepositRegistration.class)
                .withBody(registration), REQUEST_CODE_REGISTER);
    }

    /** Sends the registration's changed account. */
    public void updateRegistration(EmtAutodepositRegistration registration) {
        // The registration id is the path segment, so the registration must be non-null.
        makeServiceRequest(new EmtRequest<EmtAutodepositRegistration>(RequestName.UPDATE_EMT_AUTODEPOSIT, EmtAutodepositRegistration.class)
                .withPathSegment(registration.getRegistrationId())
                .withBody(registration), REQUEST_CODE_UPDATE);
    }

    /** Removes the registration (or cancels one still waiting for confirmation). */
    public void deleteRegistration(EmtAutodepositRegistration registration) {
        // The answer is typed as String, but the delete success below never reads it.
        makeServiceRequest(new EmtRequest<String>(RequestName.DELETE_EMT_AUTODEPOSIT, String.class)
                .withPathSegment(registration.getRegistrationId()), REQUEST_CODE_DELETE);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // The three changing calls are handled here and return early, so they never reach the
        // fetch handling below.
        if (requestCode == REQUEST_CODE_REGISTER || requestCode == REQUEST_CODE_UPDATE || requestCode == REQUEST_CODE_DELETE) {
            RegistrationCallback registrationCallback = getCallback(RegistrationCallback.class);
            // Only a successful answer reaches the callback. A failure, a null response or a
            // missing RegistrationCallback is dropped silently.
            if (registrationCallback == null || statusCode != Response.STATUS_SUCCESS || response == null) {
                return;
            }
            Object result = response.getResult();
            // A delete succeeds whatever the body holds. Register and update need an
            // EmtAutodepositRegistration result; otherwise no method is called.
            if (requestCode == REQUEST_CODE_DELETE) {
                registrationCallback.handleDeleteRegistrationSuccess();
            } else if (result instanceof EmtAutodepositRegistration) {
                if (requestCode == REQUEST_CODE_REGISTER) {
                    registrationCallback.handleRegisterRegistrationSuccess((EmtAutodepositRegistration) result);
                } else {
                    registrationCallback.handleUpdateRegistrationSuccess((EmtAutodepositRegistration) result);
                }
            }
            return;
        }
        FetchRegistrationsCallback callback = getCallback(FetchRegistrationsCallback.class);
        // Any code other than the fetch is ignored here.
        if (callback == null || requestCode != REQUEST_CODE_FETCH_REGISTRATIONS || statusCode != Response.STATUS_SUCCESS || response == null) {
            return;
        }
        Object result = response.getResult();
        // A result of another type is treated the same as an empty list.
        EmtAutodepositRegistration[] registrations = result instanceof EmtListResponses.AutodepositRegistrations
                ? ((EmtListResponses.AutodepositRegistrations) result).registrations : null;
        if (registrations == null || registrations.length == 0) {
            // Boolean.TRUE.equals gives false for a null or non-Boolean tag. For example,
            // fetchRegistrations() tags false, and an empty answer calls
            // handleFetchRegistrationsEmptySuccess(false).
            callback.handleFetchRegistrationsEmptySuccess(Boolean.TRUE.equals(((EmtRequest<?>) request).getTag()));
        } else {
            callback.handleFetchRegistrationsSuccess(registrations);
        }
    }
}
