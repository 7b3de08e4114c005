/*
 * Sends the student price card requests and routes each answer to the screen's callback by request
 * type. Both callbacks extend RequestCallback, so a request's start, end, problems and failure
 * reach the screen through the same methods, with WebServiceRequestHelper.finished choosing which
 * to call. Answers to any other request type are ignored.
 */
package requesthelpers;

import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;

import eligibility.StudentPriceCardEligibility;

import spcrequests.ExternalSiteRegistrationRequest;
import spcrequests.StudentPriceCardEligibilityRequest;

/**
 * Makes the student price card registration's requests for a screen (the eligibility, then the
 * client's registration with the card's site) and reports their answers to it; a request that
 * fails is reported as the bank's problems or as a failure (WebServiceRequestHelper.RequestCallback).
 */
public class StudentPriceCardRequestHelper extends RequestHelper {

    public interface EligibilityCallback extends WebServiceRequestHelper.RequestCallback {
        void onEligibilityReceived(StudentPriceCardEligibility eligibility);
    }

    public interface RegistrationCallback extends WebServiceRequestHelper.RequestCallback {
        void onSiteRegistrationStatusReceived(SiteRegistrationTermsAcceptanceStatus status);
    }

    @Override
    public void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
        // The start is announced only when a callback is found and the helper is attached; super
        // sends the request either way.
        WebServiceRequestHelper.RequestCallback callback = getCallback(WebServiceRequestHelper.RequestCallback.class);
        if (callback != null && isAttached()) {
            callback.onRequestStarted();
        }
        super.makeServiceRequest(request, requestCode);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // The request's class, not the request code, picks which callback type is looked up.
        if (request instanceof StudentPriceCardEligibilityRequest) {
            EligibilityCallback callback = getCallback(EligibilityCallback.class);
            // finished returns false when no callback was found or the request did not succeed,
            // having already reported the end and then the problems or the failure; only on
            // success is the result cast and delivered.
            if (WebServiceRequestHelper.finished(callback, statusCode, response)) {
                callback.onEligibilityReceived((StudentPriceCardEligibility) response.getResult());
            }
        } else if (request instanceof ExternalSiteRegistrationRequest) {
            RegistrationCallback callback = getCallback(RegistrationCallback.class);
            if (WebServiceRequestHelper.finished(callback, statusCode, response)) {
                callback.onSiteRegistrationStatusReceived((SiteRegistrationTermsAcceptanceStatus) response.getResult());
            }
        }
    }
}
