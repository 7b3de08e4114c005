/*
 * Fetches the feature flags document and, on success, stores the parsed flags in the session.
 * fetchFeatureFlags hands the request's task to makeRequest under request code 321. The framework
 * then calls onCompleteServiceRequest, which stores the result only when the request, status and
 * result type all match and the services are initialized.
 */
package com.norledex.aem.helpers;

import com.norledex.aem.AemRequest;
import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.api.RequestName;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.gson.Gson;

/**
 * Downloads the feature flags the content server publishes and keeps them in the session.
 */
public class FeatureFlagsRequestHelper extends RequestHelper {

    public static final String FEATURE_FLAGS_PATH = "/mobile/app/featureFlags.json";
    public static final int REQUEST_CODE_FEATURE_FLAGS = 321;

    public static class FetchFeatureFlagsRequest extends AemRequest<FeatureFlags> {

        public FetchFeatureFlagsRequest() {
            super(RequestName.FETCH_FEATURE_FLAGS, FEATURE_FLAGS_PATH);
        }

        @Override
        public FeatureFlags parseResponse(String response) {
            // A new Gson is made for each parse. Malformed JSON throws a RuntimeException that
            // AemRequest reports as a server error. A null body yields a null result.
            return new Gson().fromJson(response, FeatureFlags.class);
        }
    }

    public void fetchFeatureFlags() {
        FetchFeatureFlagsRequest request = new FetchFeatureFlagsRequest();
        request.setFlag(Request.FLAG_PROGRESS, false);
        // The task is created against the helper's activity; the request object goes along so the
        // completion callback can tell which request finished.
        makeRequest(request.createTask(getActivity()), request, REQUEST_CODE_FEATURE_FLAGS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        // The instanceof checks skip other requests this helper may receive and any null result.
        // isInitialized is checked before getSessionInfo is called.
        if (request instanceof FetchFeatureFlagsRequest && statusCode == Response.STATUS_SUCCESS
                && response.getResult() instanceof FeatureFlags && SERVICES.isInitialized()) {
            SERVICES.getSessionInfo().setFeatureFlags((FeatureFlags) response.getResult());
        }
    }
}
