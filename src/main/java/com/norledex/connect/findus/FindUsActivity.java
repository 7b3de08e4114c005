package com.norledex.connect.findus;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.connect.R;
import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.connect.findus.controllers.LocationServiceController;
import com.norledex.connect.findus.fragments.BranchDetailsAdvisorListFragment;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.connect.findus.fragments.BranchFilterFragment;
import com.norledex.connect.findus.fragments.BranchLocationsListFragment;
import com.norledex.connect.integration.CONNECT;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener;

/**
 * Find Us (side panel "Find Us", signed on or not; Contact us's "Find a branch or ABM"): the
 * bank's branches and ABMs nearest the client's position, nearest first, from the bank's branch
 * locator; a branch opens its details. Without a position (location off or not permitted) the
 * screen says so and offers the location settings.
 */
public class FindUsActivity extends ParityActivity implements BranchLocationsListFragment.Listener, BranchDetailsFragment.Listener,
        BranchFilterFragment.Listener, OnlineSalesAppointmentBookingListener {

    private static final String TAG_BRANCH_LIST = "BRANCH_LIST";
    private static final String TAG_BRANCH_DETAILS = "BRANCH_DETAILS";
    private static final String TAG_FILTERS = "FILTERS";

    public LocationServiceController locationServiceController;
    public Location currentLocation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findus);
        ActivityExtensionsKt.setupSupportActionbar(this, getString(R.string.systemaccess_findus_drawer), MastheadNavigationType.DRAWER);
        locationServiceController = new LocationServiceController(this);
        findViewById(R.id.tab_filter).setOnClickListener(view -> showFilters());
        // The search outlives the list: its controller is in place before the list asks for it.
        BranchesRequestController.get(getSupportFragmentManager());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.page_container, new BranchLocationsListFragment(), TAG_BRANCH_LIST)
                    .commitNow();
            searchAroundClient();
        }
    }

    /**
     * Searches the branches around the client's position: asks for the location permission first
     * when the client has not given it, and shows the location-off popup when no position is known.
     */
    public void searchAroundClient() {
        if (!locationServiceController.hasLocationPermission()) {
            locationServiceController.requestLocationPermission();
            return;
        }
        currentLocation = locationServiceController.getLastKnownLocation();
        if (currentLocation == null) {
            locationServiceController.showLocationServicesOff();
            return;
        }
        BranchesRequestController.get(getSupportFragmentManager())
                .fetchBranchResults(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), true);
    }

    /** The filters, over the list; Apply searches again with them. */
    public void showFilters() {
        BranchFilterFragment filters = BranchFilterFragment.newInstance(BranchesRequestController.get(getSupportFragmentManager()).getFilter());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_container, filters, TAG_FILTERS)
                .addToBackStack(TAG_FILTERS)
                .commit();
    }

    @Override
    public void onFiltersApplied(BranchLocatorSearchFilter filters) {
        getSupportFragmentManager().popBackStackImmediate(TAG_FILTERS, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        BranchesRequestController.get(getSupportFragmentManager()).setFilter(filters);
        searchAroundClient();
    }

    @Override
    public void onFiltersCancelled() {
        getSupportFragmentManager().popBackStackImmediate(TAG_FILTERS, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LocationServiceController.REQUEST_CODE_LOCATION_PERMISSION) {
            if (locationServiceController.hasLocationPermission()) {
                searchAroundClient();
            } else {
                locationServiceController.showLocationServicesOff();
            }
        }
    }

    @Override
    public void onBranchSelected(BranchLocation branchLocation) {
        BranchDetailsFragment details = new BranchDetailsFragment();
        details.setArguments(BranchDetailsFragment.createArgs(branchLocation, currentLocation));
        details.setFragmentMode(BaseFragment.Mode.INLINE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_container, details, TAG_BRANCH_DETAILS)
                .addToBackStack(TAG_BRANCH_DETAILS)
                .commit();
    }

    @Override
    public void launchAdvisorList(Bundle args) {
        BranchDetailsAdvisorListFragment advisors = new BranchDetailsAdvisorListFragment();
        advisors.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.page_container, advisors)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public Location getCurrentLocation() {
        return currentLocation;
    }

    /** A branch's "book an appointment": the booking page, in the browser. */
    @Override
    public void onBookAppointment(String bookingUrl) {
        launchURLInExternalBrowser(bookingUrl, false);
    }

    /** A branch's "review my appointments": the review page, in the browser. */
    @Override
    public void onReviewAppointment(String reviewUrl) {
        launchURLInExternalBrowser(reviewUrl, false);
    }

    /** The branches show as a list, not on a map: there is nothing to center. */
    @Override
    public void centerOnCurrentBranch() {
    }
}
