/*
 * Keeps the branch hours expandable list in step with user taps. A header tap toggles that group,
 * and each expand or collapse resizes the list and stores its saved state in the fragment's view
 * model.
 */
package app.findus;

import android.view.View;

import com.norledex.connect.findus.adapters.BranchHoursExpandableListAdapter;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.framework.views.BaseExpandableListView;

public final class BranchHoursClickListener implements BranchHoursExpandableListAdapter.OnHeaderClickedListener, BaseExpandableListView.OnGroupInteractionListener {

    public final BranchDetailsFragment fragment;

    public BranchHoursClickListener(BranchDetailsFragment branchDetailsFragment) {
        this.fragment = branchDetailsFragment;
    }

    @Override
    public void onClick(View view, int position) {
        this.fragment.branchHoursList.toggleExpand(position);
    }

    @Override
    public void onGroupInteraction(int groupPosition, boolean expanded) {
        BranchDetailsFragment branchDetailsFragment = this.fragment;
        // The height is recomputed after every group change; the group position and expanded flag
        // passed in are not used.
        branchDetailsFragment.branchHoursList.setExpandableListViewHeight();
        branchDetailsFragment.viewModel.setBranchHoursListSaveState(branchDetailsFragment.branchHoursList.onSaveInstanceState());
    }
}
