/*
 * One click handler class for the spend-category list fragment picks confirm or cancel by index.
 * Index 0 saves the live selection to the view model and pops the back stack, but only when at
 * least one category is selected. Any other index restores the original selection, hides the
 * keyboard and goes back.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.view.View;

import com.norledex.app.MainAlertFactory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.tools.basic.Utils;

public final class SpendCategoryListClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int index;
    public final ManageAlertSubscriptionsSpendCategoryListFragment fragment;

    public SpendCategoryListClickListener(ManageAlertSubscriptionsSpendCategoryListFragment manageAlertSubscriptionsSpendCategoryListFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsSpendCategoryListFragment;
    }

    @Override
    public void onClick(View view) {
        int action = this.index;
        ManageAlertSubscriptionsSpendCategoryListFragment manageAlertSubscriptionsSpendCategoryListFragment = this.fragment;
        switch (action) {
            case 0:
                // With nothing selected, an error message is shown for code "5733" and the handler
                // returns. The view model is left unchanged, and the screen stays open.
                if (!manageAlertSubscriptionsSpendCategoryListFragment.presenter.isAnySpendCategorySelected(manageAlertSubscriptionsSpendCategoryListFragment.liveSelectedSpendCategories)) {
                    MainAlertFactory.showSingleErrorMessage(manageAlertSubscriptionsSpendCategoryListFragment.getActivity(), "5733");
                    return;
                }
                // The live selection is copied into an array sized to the list by toArray and
                // stored before the back stack is popped, so the save happens before this fragment
                // leaves.
                manageAlertSubscriptionsSpendCategoryListFragment.viewModel.setSelectedSpendCategories((AlertSubscriptionSelectedSpendCategory[]) manageAlertSubscriptionsSpendCategoryListFragment.liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                manageAlertSubscriptionsSpendCategoryListFragment.getFragmentManager().popBackStackImmediate();
                return;
            default:
                // Cancel writes back the original selection, which discards edits made on this
                // screen, before the back press is handled.
                manageAlertSubscriptionsSpendCategoryListFragment.viewModel.setSelectedSpendCategories((AlertSubscriptionSelectedSpendCategory[]) manageAlertSubscriptionsSpendCategoryListFragment.originalSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                Utils.hideKeyboard(view);
                manageAlertSubscriptionsSpendCategoryListFragment.onSystemBackKeyPressed();
                return;
        }
    }
}
