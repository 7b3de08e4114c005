/*
 * Records in analytics which tab of the branch details screen the user opens, keyed by the branch
 * id.
 */
package app.findus;

import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.google.android.material.tabs.TabLayout;

public final class BranchDetailsTabListener implements TabLayout.OnTabSelectedListener {
    public final BranchDetailsFragment fragment;

    public BranchDetailsTabListener(BranchDetailsFragment branchDetailsFragment) {
        this.fragment = branchDetailsFragment;
    }

    /**
     * Reselecting or leaving a tab records nothing, so a tab is counted only when it becomes
     * selected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        BranchDetailsFragment branchDetailsFragment = this.fragment;
        // Tab 0 counts as the contact view; every other position counts as the features view.
        if (position == 0) {
            BranchDetailsFragment.getAnalytics().trackFindUsContactState(branchDetailsFragment.branchLocation.getId());
        } else {
            BranchDetailsFragment.getAnalytics().trackFindUsFeatureState(branchDetailsFragment.branchLocation.getId());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
