/*
 * Lets the user pick spend categories from a list of rows, while keeping two lists side by side.
 * One is the live selection, edited as rows are pressed. The other holds copies of the original
 * selection, which are given to the activity-scoped view model. onAttachViewModels builds both
 * lists, and onViewCreated sets up the header frame and a presenter from the view model's rows and
 * the live list. Both lists are saved in the instance state and brought back after the fragment is
 * recreated. While this list is resumed, the activation fragment's view is marked through
 * AccessibilityUtils, and the mark is reversed on stop.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSpendCategoriesBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsSpendCategoryListInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSpendCategoryListPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionBinding;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.util.ArrayList;
import java.util.Arrays;

public class ManageAlertSubscriptionsSpendCategoryListFragment extends BaseFragment
        implements ManageAlertSubscriptionsSpendCategoryListInteractionListener {

    public ManageAlertSubscriptionsSpendCategoryViewModel viewModel;
    public LayoutBindingDialogDescriptionBinding binding;
    public ManageAlertSubscriptionsSpendCategoryListPresenter presenter;

    /**
     * Built from the view model's array, so it holds the same element objects; toggling a row
     * changes those objects in place.
     */
    public ArrayList<AlertSubscriptionSelectedSpendCategory> liveSelectedSpendCategories;
    /**
     * Built through the copy constructor instead of sharing the live elements, so later toggles do
     * not go through these entries.
     */
    public ArrayList<AlertSubscriptionSelectedSpendCategory> originalSelectedSpendCategories;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These two keys are read back in onViewCreated and onViewStateRestored; renaming one
        // means changing every place that reads it.
        outState.putSerializable("liveSelectedSpendCategories", liveSelectedSpendCategories);
        outState.putSerializable("originalSelectedSpendCategories", originalSelectedSpendCategories);
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Scoped to the activity, so the selection is shared with the other fragments of the same
        // activity.
        viewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsSpendCategoryViewModel.class);

        // Live list of the selected spend categories
        liveSelectedSpendCategories = new ArrayList<>(Arrays.asList((viewModel.getSelectedSpendCategories())));

        // Copies of the original spend categories for later reference
        ArrayList<AlertSubscriptionSelectedSpendCategory> originalAlertSubscriptionSpendCategories = new ArrayList<>();
        // Calls getSelectedSpendCategories a second time, so the originals match the live list
        // only if both calls return the same contents.
        for (AlertSubscriptionSelectedSpendCategory originalAlertSubscriptionSpendCategory : viewModel.getSelectedSpendCategories()) {
            originalAlertSubscriptionSpendCategories.add(new AlertSubscriptionSelectedSpendCategory(originalAlertSubscriptionSpendCategory));
        }
        originalSelectedSpendCategories = originalAlertSubscriptionSpendCategories;
        // The view model gets the same list object that is stored in the field.
        viewModel.setOriginalSelectedSpendCategories(originalAlertSubscriptionSpendCategories);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LayoutBindingDialogDescriptionBinding.inflate(inflater, container, false);
        // The spend categories layout is attached inside the dialog frame's container, and only
        // the frame's root is returned as this fragment's view.
        FragmentManageAlertSubscriptionsSpendCategoriesBinding.inflate(inflater, binding.container, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Go back when the view model has not been set up
        if (viewModel.isInitialized()) {
            // After recreation, the saved live list replaces the one built from the view model in
            // onAttachViewModels.
            if (savedInstanceState != null) {
                liveSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable("liveSelectedSpendCategories");
            }

            String toolbarTitle = getString(2132022779);
            // Kind 0 handles the header action and kind 1 handles back; note that the generator
            // takes the back listener first.
            SpendCategoryListClickListener headerActionButtonIconClickListener = new SpendCategoryListClickListener(this, 0);
            SpendCategoryListClickListener backActionButtonIconClickListener = new SpendCategoryListClickListener(this, 1);

            ManageAlertSubscriptionsFrameGenerator alertTransactionFrameGenerator = new ManageAlertSubscriptionsFrameGenerator();
            BindingDialogHeaderIconModel model = alertTransactionFrameGenerator.prepareManageAlertSubscriptionsSpendCategoryListFrame(toolbarTitle, backActionButtonIconClickListener, headerActionButtonIconClickListener);
            binding.setModel(model);

            RecyclerView recyclerView = view.findViewById(R.id.alert_subscriptions_spend_category_recycler_view);
            ArrayList<TitleSubtitleDescriptionActionIconData> spendCategoryRows = viewModel.getSpendCategoryRows();
            // The presenter gets an array built from the live list at this moment, together with
            // the rows taken from the view model.
            presenter = new ManageAlertSubscriptionsSpendCategoryListPresenter(this,
                    2132022760,
                    true,
                    spendCategoryRows,
                    liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0])
            );

            // The recycler view is handed over before initialize so the presenter has a view to
            // fill.
            presenter.setRecyclerView(recyclerView);
            presenter.initialize();
        } else {
            onSystemBackKeyPressed();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs after onViewCreated, so the presenter exists unless the view model was not set up.
        // The presenter and both keys must be present, otherwise nothing is restored.
        if (presenter != null && savedInstanceState != null && savedInstanceState.getSerializable("liveSelectedSpendCategories") != null && savedInstanceState.getSerializable("originalSelectedSpendCategories") != null) {
            // Restore the live and original spend categories saved in onSaveInstanceState
            liveSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable("liveSelectedSpendCategories");
            originalSelectedSpendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>) savedInstanceState.getSerializable("originalSelectedSpendCategories");
            presenter.setSelectedSpendCategories(liveSelectedSpendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
            // Redraws the content rows so they show the restored selection.
            presenter.getAdapter().notifyContentRowsChanged();
            if (viewModel != null) {
                viewModel.setOriginalSelectedSpendCategories(originalSelectedSpendCategories);
            }
        }
    }

    @Override
    public void onResume() {
        // Moves accessibility focus to the dialog title as the list comes to the front.
        binding.descriptionTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        // Passes false for the activation fragment's view while this list is showing; onStop
        // passes true again.
        AccessibilityUtils.setViewAccessibility(getActivationFragmentView(), false);
        super.onResume();
    }

    @Override
    public void onStop() {
        AccessibilityUtils.setViewAccessibility(getActivationFragmentView(), true);
        // getActivationFragmentView returns null when there is no activity or no activation
        // fragment, so the focus event is sent only when that view exists.
        if (getActivationFragmentView() != null) {
            getActivationFragmentView().findViewById(R.id.alert_subscriptions_activation_frame).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        }
        super.onStop();
    }

    @Override
    public void onSpendCategoryRowPressed(String rowId, int spendCategoryIndex, boolean selected) {

        // Holds at most one new entry, which is appended after the loop has finished so the list
        // is not changed while it is being iterated.
        ArrayList<AlertSubscriptionSelectedSpendCategory> selectedSpendCategoriesToAdd = new ArrayList<>();

        boolean alreadyHasRowState = false;
        // Check to see if we already have a selection for this row and if we do, update the state
        for (AlertSubscriptionSelectedSpendCategory curSelectedSpendCategory : liveSelectedSpendCategories) {
            if (curSelectedSpendCategory.getCategoryValue().equals(Integer.toString(spendCategoryIndex))) {
                alreadyHasRowState = true;
                curSelectedSpendCategory.setSelected(selected);
                break;
            }
        }

        if (!alreadyHasRowState && selected) {
            // Need to add selected state since it is selected but has no row state yet
            AlertSubscriptionSelectedSpendCategory newSelectedSpendCategory = new AlertSubscriptionSelectedSpendCategory();
            newSelectedSpendCategory.setSelected(true);
            newSelectedSpendCategory.setCategoryId(null);
            newSelectedSpendCategory.setCategoryType(rowId);
            newSelectedSpendCategory.setCategoryValue(Integer.toString(spendCategoryIndex));
            selectedSpendCategoriesToAdd.add(newSelectedSpendCategory);
        }
        liveSelectedSpendCategories.addAll(selectedSpendCategoriesToAdd);
    }

    /**
     * Returns the view of the first activation fragment in the activity's fragment manager, or
     * null when none is found.
     */
    public final View getActivationFragmentView() {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ManageAlertSubscriptionsActivationFragment) {
                    return fragment.getView();
                }
            }
        }
        return null;
    }
}
