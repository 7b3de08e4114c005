/*
 * Fills a ListView with branch rows from a BranchesRequestController found through the parent
 * fragment manager. It registers as that controller's listener in onViewCreated and unregisters in
 * onDestroyView. Each result replaces the rows and removes the loading footer. The scroll listener
 * gets this fragment and can show the footer through showLoadingMore. Row taps go to the parent
 * implementing Listener.
 */
package com.norledex.connect.findus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.connect.R;
import com.norledex.connect.findus.controllers.BranchesRequestController;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.Utils;

import java.util.List;

import app.findus.BranchListScrollListener;

/**
 * The branches and ABMs found around the client, nearest first, as a list: each row the branch's
 * name, its address and its distance; more rows are fetched as the list is scrolled to its end. A
 * row opens the branch's details through the screen.
 */
public class BranchLocationsListFragment extends Fragment implements BranchesRequestController.Listener {

    /** The screen that shows a branch's details. */
    public interface Listener {
        /**
         * Called only from a row tap, with that row's branch; the instanceof check means it is
         * never null.
         */
        void onBranchSelected(BranchLocation branchLocation);
    }

    public ListView listView;
    public View loadingMoreView;
    public TextView emptyView;
    /**
     * The controller's request state, taken once in onViewCreated; showBranches reads it to pick
     * the empty text.
     */
    public BranchesRequestController.RequestState requestState;
    /**
     * Created with the fragment, not the view, and attached to the list only after the first rows
     * are shown.
     */
    public final BranchListScrollListener scrollListener = new BranchListScrollListener(this);
    private ArrayAdapter<BranchLocation> adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_findus_branch_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.branch_list);
        emptyView = view.findViewById(R.id.branch_list_empty);
        // Inflated against the list but not attached, so it gets list layout params and can be
        // added and removed as a footer later.
        loadingMoreView = LayoutInflater.from(view.getContext()).inflate(R.layout.row_findus_branch_loading, listView, false);
        // Given branch_name as its text view, so super.getView first writes the item's toString
        // there; getView then overwrites it with the transit designation.
        adapter = new ArrayAdapter<BranchLocation>(view.getContext(), R.layout.row_findus_branch, R.id.branch_name) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The base adapter reuses convertView when one is given and inflates
                // row_findus_branch otherwise.
                View row = super.getView(position, convertView, parent);
                BranchLocation branch = getItem(position);
                ((TextView) row.findViewById(R.id.branch_name)).setText(branch.getTransitDesignation());
                ((TextView) row.findViewById(R.id.branch_address)).setText(branch.getFormattedAddress());
                ((TextView) row.findViewById(R.id.branch_distance)).setText(
                        getString(R.string.findus_branchdetails_format_distance, branch.getDistance()));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onRowClicked);

        // The listener is set and requestState read before showBranches, which dereferences
        // requestState; reversing these lines would fail on a null state.
        BranchesRequestController controller = BranchesRequestController.get(getParentFragmentManager());
        controller.setListener(this);
        requestState = controller.getRequestState();
        showBranches(controller.getBranches());
        listView.setOnScrollListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        // Only looked up: the screen's fragments are going, no controller is added while they go.
        Fragment controller = getParentFragmentManager().findFragmentByTag(BranchesRequestController.TAG);
        // Also false when no fragment has the tag, since instanceof is false on null.
        if (controller instanceof BranchesRequestController) {
            ((BranchesRequestController) controller).setListener(null);
        }
        super.onDestroyView();
    }

    private void onRowClicked(AdapterView<?> parent, View row, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Looked up on each tap; when no parent implements Listener the tap does nothing.
        Listener listener = Utils.findAssignableParentListener(this, Listener.class);
        if (item instanceof BranchLocation && listener != null) {
            listener.onBranchSelected((BranchLocation) item);
        }
    }

    @Override
    public void onBranchResults(List<BranchLocation> branches) {
        // The callbacks do nothing until onViewCreated has found the list.
        if (listView != null) {
            showBranches(branches);
        }
    }

    @Override
    public void onBranchResultsFailed(@Nullable Response response) {
        if (listView != null) {
            // On failure the rows already shown stay; only the footer goes and the empty view
            // shows the failure text.
            hideLoadingMore();
            emptyView.setText(R.string.findus_branch_list_failed);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void showBranches(List<BranchLocation> branches) {
        // The list passed in replaces the rows rather than being appended.
        adapter.clear();
        adapter.addAll(branches);
        hideLoadingMore();
        // With no branches and a fetch started the view reads "searching"; with none and no fetch
        // it reads "empty"; with any branches it is hidden whatever the text.
        boolean searching = requestState.isFetchMoreStarted;
        emptyView.setText(searching ? R.string.findus_branch_list_searching : R.string.findus_branch_list_empty);
        emptyView.setVisibility(branches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the loading row under the list while the next page is fetched. */
    public void showLoadingMore() {
        // Added only once; isSelectable false keeps the loading row from being tapped.
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(loadingMoreView, null, false);
        }
    }

    public void hideLoadingMore() {
        // Checked for null so it can run before the views exist; with no footer it does nothing.
        if (listView != null && loadingMoreView != null && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(loadingMoreView);
        }
    }
}
