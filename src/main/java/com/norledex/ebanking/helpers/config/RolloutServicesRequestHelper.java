/*
 * Asks which features are enabled, with or without a list of excluded features, in the background.
 * Both public methods build the same request type, and send applies the shared settings and the
 * single request code. The completion accepts only that request type and reports either the
 * RolloutServices result or a failure to the registered callback.
 */
package com.norledex.ebanking.helpers.config;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Asks the rollout service which features are switched on for the client, optionally leaving out
 * features the client already dismissed.
 */
public class RolloutServicesRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_ROLLOUT_SERVICES = 371;

    public interface Callback {
        void handleFetchFeaturesEnabledSuccess(RolloutServices rolloutServices);

        void handleFetchFeaturesEnabledFailure();
    }

    public static class FetchFeaturesEnabledRequest extends EBankingRequest<RolloutServices> {
        public FetchFeaturesEnabledRequest() {
            super(RequestName.FETCH_ROS_ENABLED_FEATURES);
        }
    }

    public void fetchFeaturesEnabled() {
        send(new FetchFeaturesEnabledRequest());
    }

    /**
     * The same request without the features listed (comma separated).
     */
    public void excludeFeature(String excludedFeatures) {
        FetchFeaturesEnabledRequest request = new FetchFeaturesEnabledRequest();
        // The value is passed as given, for example "A,B".
        request.addQueryParameter("excludedFeatures", excludedFeatures);
        send(request);
    }

    /**
     * Both fetch paths share these settings: no progress indicator, and no error handling for the
     * no-connection status.
     */
    private void send(FetchFeaturesEnabledRequest request) {
        request.setFlag(Request.FLAG_PROGRESS, false);
        request.setErrorHandling(Response.STATUS_NO_CONNECTION, false);
        makeServiceRequest(request, REQUEST_CODE_ROLLOUT_SERVICES);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // Filters by request class rather than by request code.
        if (!(request instanceof FetchFeaturesEnabledRequest)) {
            return;
        }
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        // A non-success status or a result that is not RolloutServices both lead to the failure
        // callback.
        if (statusCode == Response.STATUS_SUCCESS && response.getResult() instanceof RolloutServices) {
            callback.handleFetchFeaturesEnabledSuccess((RolloutServices) response.getResult());
        } else {
            callback.handleFetchFeaturesEnabledFailure();
        }
    }
}
