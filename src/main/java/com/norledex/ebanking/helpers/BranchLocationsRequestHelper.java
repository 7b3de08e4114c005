/*
 * Turns a point, a page number and an optional search filter into a FetchBranchLocationsRequest,
 * sends it without the progress indicator, and passes either the typed page of locations or the
 * raw response to the Callback. A null filter falls back to a default filter.
 */
package com.norledex.ebanking.helpers;

import com.google.android.gms.maps.model.LatLng;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Searches the branch locator around a point: GET api/v1/json/branchLocations with the point, the
 * page and the filter as query parameters; the answer is a page of locations, nearest first.
 */
public class BranchLocationsRequestHelper extends RequestHelper {

    public static final int REQUEST_CODE_FETCH_BRANCH_LOCATIONS = 421;

    public interface Callback {
        void handleFetchBranchLocationsSuccess(BranchLocationsResponse branchLocationsResponse);

        void handleFetchBranchLocationsFailure(Response response);
    }

    public static class FetchBranchLocationsRequest extends EBankingRequest<BranchLocationsResponse> {
        /**
         * The location must be non-null, because its latitude and longitude are read directly.
         */
        public FetchBranchLocationsRequest(int page, LatLng location, BranchLocatorSearchFilter filter) {
            super(RequestName.FETCH_BRANCH_LOCATIONS);
            // Coordinates are sent as Java's decimal text of the double, e.g. 45.5 becomes "45.5".
            addQueryParameter("latitude", String.valueOf(location.latitude));
            addQueryParameter("longitude", String.valueOf(location.longitude));
            addQueryParameter("page", String.valueOf(page));
            // A null filter is replaced by a default one, so pageSize is always sent.
            BranchLocatorSearchFilter searchFilter = filter != null ? filter : new BranchLocatorSearchFilter();
            addQueryParameter("pageSize", String.valueOf(searchFilter.pageSize));
            if (searchFilter.locationBranchOnly) {
                addQueryParameter("locationType", "Branch");
            }
            // Each selected filter key becomes its own parameter set to "true"; the map's values
            // are not read.
            for (String selected : searchFilter.getSelectedFilters().keySet()) {
                addQueryParameter(selected, "true");
            }
        }
    }

    /** Page 0 is the first page. The search runs without the progress indicator. */
    public void fetchBranchLocations(int page, LatLng location, BranchLocatorSearchFilter filter) {
        FetchBranchLocationsRequest request = new FetchBranchLocationsRequest(page, location, filter);
        request.setFlag(Request.FLAG_PROGRESS, false);
        makeServiceRequest(request, REQUEST_CODE_FETCH_BRANCH_LOCATIONS);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        // Completions of other request types, or with no callback, are ignored.
        if (callback == null || !(request instanceof FetchBranchLocationsRequest)) {
            return;
        }
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof BranchLocationsResponse) {
            callback.handleFetchBranchLocationsSuccess((BranchLocationsResponse) response.getResult());
        } else {
            // The failure handler receives the raw response, which may be null.
            callback.handleFetchBranchLocationsFailure(response);
        }
    }
}
