package com.norledex.ebanking.helpers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.FxRates;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Reads the Visa foreign exchange rates: GET api/v1/json/fx/visaRates.
 */
public class VisaFxRatesRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_RATES = 431;

    public interface Callback {
        /** isUserInitiated is the flag the fetch was started with. */
        void handleFetchRatesSuccess(FxRates rates, boolean isUserInitiated);

        void handleFetchRatesFailure();
    }

    public static class FetchVisaFxRatesRequest extends EBankingRequest<FxRates> {
        final boolean userInitiated;

        public FetchVisaFxRatesRequest(boolean userInitiated) {
            super(RequestName.FETCH_VISA_FX_RATES);
            this.userInitiated = userInitiated;
        }
    }

    /**
     * updating says rates for the shown currency are already on screen, so the refresh runs
     * without the progress indicator; otherwise a user-initiated fetch shows it.
     */
    public void fetchRates(boolean updating, boolean userInitiated) {
        FetchVisaFxRatesRequest request = new FetchVisaFxRatesRequest(userInitiated);
        request.setFlag(Request.FLAG_PROGRESS, userInitiated && !updating);
        makeServiceRequest(request, REQUEST_CODE_FETCH_RATES);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        if (callback == null || !(request instanceof FetchVisaFxRatesRequest)) {
            return;
        }
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof FxRates) {
            callback.handleFetchRatesSuccess((FxRates) response.getResult(), ((FetchVisaFxRatesRequest) request).userInitiated);
        } else {
            callback.handleFetchRatesFailure();
        }
    }
}
