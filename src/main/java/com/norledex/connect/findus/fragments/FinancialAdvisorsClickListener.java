package com.norledex.connect.findus.fragments;

import android.os.Bundle;
import android.view.View;

/**
 * Click on a branch's financial advisors button: asks the parent to open the branch's financial
 * (personal and business) advisor list.
 */
public final class FinancialAdvisorsClickListener implements View.OnClickListener {

    public static final String ADVISOR_TYPE_FINANCIAL = "FINANCIAL";

    public final BranchDetailsFragment fragment;

    public FinancialAdvisorsClickListener(BranchDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            Bundle args = new Bundle();
            args.putSerializable(MortgageAdvisorsClickListener.ARG_BRANCH_LOCATION, fragment.getBranchLocation());
            args.putString(MortgageAdvisorsClickListener.ARG_ADVISOR_TYPE, ADVISOR_TYPE_FINANCIAL);
            fragment.listener.launchAdvisorList(args);
        }
    }
}
