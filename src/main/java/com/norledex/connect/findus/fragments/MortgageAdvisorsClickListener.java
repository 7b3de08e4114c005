/*
 * Builds the arguments the advisor list opens with, the branch on screen and the mortgage type,
 * and hands them to the details fragment's listener. Nothing happens while that listener is null.
 */
package com.norledex.connect.findus.fragments;

import android.os.Bundle;
import android.view.View;

/**
 * Click on a branch's mortgage advisors button: asks the parent to open the branch's mortgage
 * advisor list.
 */
public final class MortgageAdvisorsClickListener implements View.OnClickListener {

    /**
     * These key names are also used by FinancialAdvisorsClickListener, so both lists read the same
     * keys.
     */
    public static final String ARG_BRANCH_LOCATION = "ARG_BRANCH_LOCATION";
    public static final String ARG_ADVISOR_TYPE = "ARG_ADVISOR_TYPE";
    public static final String ADVISOR_TYPE_MORTGAGE = "MORTGAGE";

    public final BranchDetailsFragment fragment;

    public MortgageAdvisorsClickListener(BranchDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.listener != null) {
            Bundle args = new Bundle();
            args.putSerializable(ARG_BRANCH_LOCATION, fragment.getBranchLocation());
            args.putString(ARG_ADVISOR_TYPE, ADVISOR_TYPE_MORTGAGE);
            fragment.listener.launchAdvisorList(args);
        }
    }
}
