/*
 * Shows the installment payment history as a two-tab pager inside a dialog-style frame with its
 * own toolbar. The host activity must implement InstallmentPaymentInteractionListener: onAttach
 * casts to it and onCreate reads the account nickname and number from it to build frameModel.
 * onCreateView nests the history layout in the frame's scroll view. onViewCreated wires the pager,
 * tabs and toolbar and reads the reorder flag, so the activity-scoped
 * InstallmentPaymentHistoryViewModel must already be set by onAttachViewModels. onDetach resets
 * that view model's flags, and onStart and onStop hide and restore the account details for
 * accessibility.
 */
package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentInstallmentPaymentHistoryBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.adapters.InstallmentPaymentHistoryPagerAdapter;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.controllers.tabs.SystemTabController;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding;
import com.norledex.framework.ui.views.NoSwipeViewPager;
import com.norledex.tools.system.ViewModelProviders;
import app.ui.callbacks2.LiveDataObserver;

public class InstallmentPaymentHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Outer frame binding, returned as the fragment's root view; its scroll view hosts binding and
     * its actionbar carries the menu.
     */
    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding dialogBinding;
    public FragmentInstallmentPaymentHistoryBinding binding;
    public NoSwipeViewPager viewPager;
    public InstallmentPaymentHistoryViewModel viewModel;
    public SystemTabController tabController;
    public InstallmentPaymentInteractionListener interactionListener;
    protected BindingDialogHeaderIconModel frameModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InstallmentPaymentInteractionListener makes this cast
        // throw ClassCastException during attach.
        interactionListener = (InstallmentPaymentInteractionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so interactionListener is already set; the fragment itself is
        // passed as well, since it implements View.OnClickListener.
        frameModel =
                new InstallmentPaymentFrameGenerator().prepareHistoryFrame(getContext(), interactionListener.getAccountNickName(),
                        interactionListener.getAccountNumber(), createBackListener(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dialogBinding = LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding.inflate(inflater, container, false);
        // Attached (true) to the frame's scroll view, so the history content scrolls inside the
        // frame while the frame's root is what gets returned.
        binding =
                FragmentInstallmentPaymentHistoryBinding.inflate(inflater, dialogBinding.scrollview, true);
        return dialogBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = binding.viewPager;
        viewPager.setAdapter(new InstallmentPaymentHistoryPagerAdapter(getChildFragmentManager()));
        tabController = new SystemTabController(binding.tabLayout);
        // The last arguments of the two groups are opposite, so getReorderTab decides which one of
        // the two tab groups gets true.
        tabController.addTabGroup("0", 2132019967, null,
                viewModel.getReorderTab());
        tabController.addTabGroup("1", 2132019969, null,
                !viewModel.getReorderTab());
        // The tab listener is registered only after complete, so it is attached once both groups
        // have been added.
        tabController.complete();
        tabController.setListener(new InstallmentPaymentHistoryTabListener(this));
        // Hands frameModel to the frame layout through a data-binding variable id; the options
        // screen binds its frame model under the same id.
        dialogBinding.setVariable(222, frameModel);
        dialogBinding.actionbar.setOnMenuItemClickListener(this);
        // In reorder mode the host is asked for eligible transactions right away, without waiting
        // for a tab change.
        if (viewModel.getReorderTab()) {
            interactionListener.fetchEligibleTransactions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume so the menu holds only the items the following setup call adds.
        dialogBinding.actionbar.getMenu().clear();
        ToolbarExtensionsKt.setupGenericToolbarMenu(
                this,
                2131689486,
                dialogBinding.actionbar.getMenu(),
                requireActivity().getMenuInflater()
        );
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        // The activity scope makes this the same view model instance that the
        // eligible-transactions and plans tabs fetch from getActivity().
        if (getActivity() != null) {
            viewModel =
                    ViewModelProviders.of(getActivity()).get(InstallmentPaymentHistoryViewModel.class);
            // Observed with the fragment as lifecycle owner; onDetachViewModels removes this
            // owner's observers.
            viewModel.getSelectedTabLiveData()
                    .observe(this, new LiveDataObserver(this, 6));
        }
    }

    @Override
    public void setupFragment(View view) {
        // Posts a deferred action on the view's message queue to run 800 ms after setup.
        view.postDelayed(new com.bumptech.glide.DeferredAction(this, 4), 800);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the detached fragment no longer points at the activity.
        interactionListener = null;
        // The view model outlives this fragment, so its bottom-sheet visibility and reorder flags
        // are reset here and the next opening starts from false for both.
        viewModel.setInstallmentPaymentHistoryFragmentBottomSheetVisibility(false);
        viewModel.setReorderTab(false);
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getSelectedTabLiveData()
                .removeObservers(this);
    }

    @Override
    public void onClick(final View view) {
        // Only the info menu item is handled; clicks with any other id are ignored.
        if (view.getId() == R.id.menu_installment_payment_info) {
            interactionListener.launchInstallmentPaymentFAQ();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The account details are hidden from accessibility while this screen is started and
        // restored in onStop; the options fragment's onStop hides them again if this fragment is
        // still found by tag.
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), true);
    }
}
