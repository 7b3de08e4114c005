package com.norledex.connect.findus.controllers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.norledex.ebanking.helpers.BranchLocationsRequestHelper;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.models.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The branch search of the Find Us screens, kept in a fragment without a view so that the results
 * and the paging outlive the screens that show them: the branches found around a point, nearest
 * first, fetched a page at a time from the bank's branch locator.
 */
public class BranchesRequestController extends Fragment implements BranchLocationsRequestHelper.Callback {

    public static final String TAG = "BranchesRequestController";

    /** Told when a page of results has arrived, or when the search failed. */
    public interface Listener {
        void onBranchResults(List<BranchLocation> branches);

        void onBranchResultsFailed(@Nullable Response response);
    }

    /** Where the paging stands: the next page, whether there are more, whether one is on its way. */
    public static class RequestState {
        public int nextPage;
        public boolean hasMorePages = true;
        public boolean isFetchMoreStarted;
    }

    public final RequestState requestState = new RequestState();
    private final ArrayList<BranchLocation> branches = new ArrayList<>();
    private BranchLocatorSearchFilter filter = new BranchLocatorSearchFilter();
    private LatLng location;
    private Listener listener;

    /** The controller of the screen's fragment manager, added there on first use. */
    public static BranchesRequestController get(FragmentManager fragmentManager) {
        Fragment existing = fragmentManager.findFragmentByTag(TAG);
        if (existing instanceof BranchesRequestController) {
            return (BranchesRequestController) existing;
        }
        BranchesRequestController controller = new BranchesRequestController();
        fragmentManager.beginTransaction().add(controller, TAG).commitNow();
        return controller;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** The filters the searches use (what a location must offer). */
    public BranchLocatorSearchFilter getFilter() {
        return filter;
    }

    /** Searches from now on with these filters; the next search should start over. */
    public void setFilter(@NonNull BranchLocatorSearchFilter filter) {
        this.filter = filter;
    }

    /** The point the branches were searched around; null before the first search. */
    public LatLng getLocation() {
        return location;
    }

    public RequestState getRequestState() {
        return requestState;
    }

    /** The branches found so far, nearest first. */
    public List<BranchLocation> getBranches() {
        return branches;
    }

    /**
     * Fetches the next page of branches around the point; restart (or another point) starts over
     * from the first page.
     */
    public void fetchBranchResults(@NonNull LatLng location, boolean restart) {
        if (restart || !location.equals(this.location)) {
            branches.clear();
            requestState.nextPage = 0;
            requestState.hasMorePages = true;
        }
        this.location = location;
        requestState.isFetchMoreStarted = true;
        BranchLocationsRequestHelper helper = ((FrameworkActivity) requireActivity()).getRequestHelpers()
                .getHelper(BranchLocationsRequestHelper.class);
        helper.attachCallback(this);
        helper.fetchBranchLocations(requestState.nextPage, location, filter);
    }

    @Override
    public void handleFetchBranchLocationsSuccess(BranchLocationsResponse branchLocationsResponse) {
        List<BranchLocation> page = branchLocationsResponse.getBranchLocations();
        if (page == null) {
            page = new ArrayList<>();
        }
        branches.addAll(page);
        requestState.nextPage++;
        // A short page is the last one.
        requestState.hasMorePages = page.size() >= filter.pageSize;
        requestState.isFetchMoreStarted = false;
        if (listener != null) {
            listener.onBranchResults(branches);
        }
    }

    @Override
    public void handleFetchBranchLocationsFailure(Response response) {
        requestState.isFetchMoreStarted = false;
        requestState.hasMorePages = false;
        if (listener != null) {
            listener.onBranchResultsFailed(response);
        }
    }
}
