/*
 * Loads the next page of branch results when the user scrolls to the bottom of the list. It uses
 * the fragment's request state to avoid overlapping fetches and to know whether more pages exist.
 */
package app.findus;

import android.widget.AbsListView;

import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.connect.findus.fragments.BranchLocationsListFragment;

public final class BranchListScrollListener implements AbsListView.OnScrollListener {
    public final BranchLocationsListFragment fragment;

    public BranchListScrollListener(BranchLocationsListFragment branchLocationsListFragment) {
        this.fragment = branchLocationsListFragment;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        BranchLocationsListFragment branchLocationsListFragment = this.fragment;
        BranchesRequestController.RequestState requestState = branchLocationsListFragment.requestState;
        // Nothing happens before a request state exists or while a fetch is running, and that
        // includes hiding the loading footer.
        if (requestState != null && !requestState.isFetchMoreStarted) {
            if (requestState.hasMorePages) {
                // Fires when the last visible row reaches the end and the list is longer than one
                // screen. For example, first 10, visible 10, total 20 fires, while visible 8 of
                // total 8 does not.
                if (totalItemCount <= firstVisibleItem + visibleItemCount && visibleItemCount < totalItemCount) {
                    branchLocationsListFragment.showLoadingMore();
                    // The flag is set before fetching, so later scroll callbacks skip this block
                    // until it is cleared.
                    branchLocationsListFragment.requestState.isFetchMoreStarted = true;
                    BranchesRequestController branchesRequestController = BranchesRequestController.get(branchLocationsListFragment.getParentFragmentManager());
                    branchesRequestController.fetchBranchResults(branchesRequestController.getLocation(), false);
                }
            } else if (branchLocationsListFragment.loadingMoreView != null) {
                branchLocationsListFragment.hideLoadingMore();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }
}
