package com.norledex.app.modules.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.LayoutInstallmentPaymentDetailsBinding;
import com.norledex.app.modules.accounts.InstallmentPaymentHistoryViewModel;
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener;
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentDetailsPresenter;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding;
import com.norledex.tools.system.ViewModelProviders;

import app.listeners2.ViewClickDispatcher;

/**
 * The details of the installment plan selected in the plans list
 * ({@link InstallmentPaymentHistoryViewModel#getSelectedInstallmentPayment()}): status, plan,
 * rate, payments and balances. The header's info button explains the plan set-up, and the
 * cancel button (when the plan may be cancelled) asks for confirmation before the host cancels it.
 */
public class InstallmentPaymentDetailsFragment extends BaseFragment {

    private static final String TAG_CANCEL_CONFIRMATION = "TAG_INSTALLMENT_CANCEL_CONFIRMATION";

    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding binding;
    public LayoutInstallmentPaymentDetailsBinding detailsBinding;
    public InstallmentPaymentHistoryViewModel viewModel;
    public InstallmentPaymentInteractionListener listener;
    /** Shows the plan set-up help of the header's info button; the same host as {@link #listener}. */
    public InstallmentPaymentInteractionListener mARPPlanHandler;
    public InstallmentPaymentDetailsPresenter presenter;
    protected BindingDialogHeaderIconModel frameModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener; onCreate reads it right after.
        listener = (InstallmentPaymentInteractionListener) context;
        mARPPlanHandler = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped: the plans list stored the selected plan there.
        viewModel = ViewModelProviders.of(requireActivity()).get(InstallmentPaymentHistoryViewModel.class);
        presenter = new InstallmentPaymentDetailsPresenter();
        presenter.setInstallmentPaymentHistory(viewModel.getSelectedInstallmentPayment());
        if (listener.getAccount() != null) {
            presenter.setSelectedAccountDetails(listener.getAccount().getDetails());
        }
        if (presenter.installmentPaymentHistory != null) {
            frameModel = new InstallmentPaymentFrameGenerator().prepareDetailsFrame(getContext(),
                    listener.getAccountNickName(), listener.getAccountNumber(), createBackListener(),
                    presenter.installmentPaymentHistory, new ViewClickDispatcher(this, 24),
                    v -> showCancelConfirmation());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding.inflate(inflater, container, false);
        // The details are inflated into the dialog's scroll view; the dialog frame is the root.
        detailsBinding = LayoutInstallmentPaymentDetailsBinding.inflate(inflater, binding.scrollview, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (frameModel != null) {
            binding.setVariable(222, frameModel);
        }
        detailsBinding.setPresenter(presenter);
    }

    @Override
    public void setupFragment(View view) {
        // Focus goes to the header once the opening animation is over.
        view.postDelayed(new com.bumptech.glide.DeferredAction(this, 3), 800);
    }

    /** Asks before cancelling; InstallmentCancelConfirmClickListener goes on for the positive button. */
    public void showCancelConfirmation() {
        SimpleAlertFragment alertFragment = new AlertFragmentFactory.Builder()
                .addTitle(R.string.installment_cancel_confirm_title)
                .addMessage(R.string.installment_cancel_confirm_message)
                .addButton(R.id.alert_positive_button, R.string.installment_cancel_confirm_yes, 0)
                .addButton(R.id.alert_negative_button, R.string.installment_cancel_confirm_no, 0)
                .enableFlagModal()
                .create();
        InstallmentCancelConfirmClickListener clickListener =
                new InstallmentCancelConfirmClickListener(this, alertFragment);
        alertFragment.setClickListener(R.id.alert_positive_button, clickListener);
        alertFragment.setClickListener(R.id.alert_negative_button, clickListener);
        alertFragment.setShowsDialog(true);
        alertFragment.show(getChildFragmentManager(), TAG_CANCEL_CONFIRMATION);
        listener.onInstallmentPaymentCancellation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The account details behind this screen are hidden from accessibility while it shows.
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        new AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        mARPPlanHandler = null;
    }
}
