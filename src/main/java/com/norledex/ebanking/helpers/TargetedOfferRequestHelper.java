/*
 * Loads the client's exclusive offers count, either straight from the session or through a chain
 * of two background requests. fetchExclusiveOffersCount answers from the session when asked to and
 * an ExclusiveOffer is cached there. Otherwise it starts with the pushed-offers request or goes
 * directly to the count request. When the pushed-offers request completes, whatever its status, it
 * triggers the count request. The pushedOfferSuccessful field carries the first request's outcome
 * into the callback of the second.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.dtos.TCMExclusiveOffer;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.ebanking.models.offers.ExclusiveOffer;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Loads the client's exclusive offers: first, for the main brand, the offers pushed by the
 * targeted content manager (kept in the session for the offer pages), then the number of exclusive
 * offers, which the drawer shows.
 */
public class TargetedOfferRequestHelper extends RequestHelper {

    /**
     * Session keys. The first is read as the cached count. The second holds the pushed offers, and
     * its presence is what a cached answer reports as pushed-offer success.
     */
    public static final String KEY_EXCLUSIVE_OFFERS_COUNT = "TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT";
    public static final String KEY_TCM_EXCLUSIVE_OFFERS = "TARGETED_TCM_OFFER_EXCLUSIVE_OFFERS";

    public static final int REQUEST_CODE_PUSHED_OFFERS = 351;
    public static final int REQUEST_CODE_OFFERS_COUNT = 352;

    public interface Callback {
        void handleFetchOffersCountSuccess(boolean isPushedOfferSuccessful, ExclusiveOffer exclusiveOffer);

        void handleFetchOffersCountFailed(boolean isPushedOfferSuccessful);
    }

    public static class FetchPushedOffersRequest extends EBankingRequest<TCMExclusiveOffer> {
        public FetchPushedOffersRequest() {
            super(RequestName.PUSHED_OFFER_URL);
        }
    }

    public static class FetchExclusiveOffersCountRequest extends EBankingRequest<ExclusiveOffer> {
        public FetchExclusiveOffersCountRequest() {
            super(RequestName.FETCH_EXCLUSIVE_OFFERS_COUNT);
        }
    }

    /**
     * Outcome of the pushed-offers request, kept until the count completes. It is reset on every
     * network fetch so that an earlier run's success is not reported again.
     */
    private boolean pushedOfferSuccessful;

    /**
     * useCache answers from the count kept in the session when there is one. withPushedOffers
     * loads the pushed offers first (main brand only).
     */
    public void fetchExclusiveOffersCount(boolean useCache, boolean withPushedOffers) {
        // The cache is used only when SERVICES is initialized. If nothing of type ExclusiveOffer
        // is cached, or no callback is registered, the method falls through to the network path.
        if (useCache && SERVICES.isInitialized()) {
            Object cached = SERVICES.getSessionInfo().getFromSession(KEY_EXCLUSIVE_OFFERS_COUNT);
            Callback callback = getCallback(Callback.class);
            if (cached instanceof ExclusiveOffer && callback != null) {
                callback.handleFetchOffersCountSuccess(
                        SERVICES.getSessionInfo().getFromSession(KEY_TCM_EXCLUSIVE_OFFERS) != null, (ExclusiveOffer) cached);
                return;
            }
        }
        // Starts false, so a fetch without pushed offers reports false.
        pushedOfferSuccessful = false;
        if (withPushedOffers) {
            FetchPushedOffersRequest request = new FetchPushedOffersRequest();
            quiet(request);
            makeServiceRequest(request, REQUEST_CODE_PUSHED_OFFERS);
        } else {
            fetchCount();
        }
    }

    private void fetchCount() {
        FetchExclusiveOffersCountRequest request = new FetchExclusiveOffersCountRequest();
        quiet(request);
        makeServiceRequest(request, REQUEST_CODE_OFFERS_COUNT);
    }

    /**
     * Turns off the progress flag and the error handling for the no-connection status for these
     * background loads.
     */
    private static void quiet(Request<?> request) {
        request.setFlag(Request.FLAG_PROGRESS, false);
        request.setErrorHandling(Response.STATUS_NO_CONNECTION, false);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Completions are dispatched by request class, not by request code.
        if (request instanceof FetchPushedOffersRequest) {
            if (SERVICES.isInitialized()) {
                SessionInfo session = SERVICES.getSessionInfo();
                // The pushed-offer request name is recorded as an onboarding-completed request
                // whatever the status.
                session.addOnBoardingCompletedRequest(RequestName.PUSHED_OFFER_URL.name());
                if (statusCode == Response.STATUS_SUCCESS && response.getResult() instanceof TCMExclusiveOffer) {
                    session.addToSession(KEY_TCM_EXCLUSIVE_OFFERS, response.getResult());
                    pushedOfferSuccessful = true;
                }
            }
            // The count is fetched even when the pushed offers failed, so the callback always
            // arrives and carries the flag.
            fetchCount();
        } else if (request instanceof FetchExclusiveOffersCountRequest) {
            Callback callback = getCallback(Callback.class);
            // Both callbacks carry the flag. For example, if the pushed offers succeeded but the
            // count failed, the result is handleFetchOffersCountFailed(true).
            if (statusCode == Response.STATUS_SUCCESS && response.getResult() instanceof ExclusiveOffer) {
                if (callback != null) {
                    callback.handleFetchOffersCountSuccess(pushedOfferSuccessful, (ExclusiveOffer) response.getResult());
                }
            } else if (callback != null) {
                callback.handleFetchOffersCountFailed(pushedOfferSuccessful);
            }
        }
    }
}
