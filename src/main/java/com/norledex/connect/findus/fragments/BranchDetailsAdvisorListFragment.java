package com.norledex.connect.findus.fragments;

import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * List of the advisors of a branch, opened from the branch details. Back (the toolbar's and the
 * system's) returns to the branch details through {@link #onSystemBackKeyPressed()}.
 */
public class BranchDetailsAdvisorListFragment extends BaseFragment {
}
