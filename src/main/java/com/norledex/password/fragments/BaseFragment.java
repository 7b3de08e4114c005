package com.norledex.password.fragments;

import android.content.Context;

import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.ui.databinding.LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding;

import viewmodelfactory.ViewModelLocator;
import viewmodels.PasswordChangeViewModel;

/**
 * Base of the password flow's steps: each draws its content inside the dialog frame (frameBinding)
 * and shares the flow's view model with its activity. A host that keeps a transaction-details
 * panel beside the steps (TransactionDetailsContainer) hears when a step resets it or shows a
 * confirmation.
 */
public abstract class BaseFragment extends Fragment {

    /** A panel beside the steps that follows them. */
    public interface TransactionDetailsContainer {
        void reset();

        void onConfirmationDisplayed();
    }

    @Nullable
    public TransactionDetailsContainer transactionDetailsContainer;

    private LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        transactionDetailsContainer = context instanceof TransactionDetailsContainer
                ? (TransactionDetailsContainer) context : null;
        initViewModel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        transactionDetailsContainer = null;
    }

    /** Gets the step's view models from its activity; runs when the step is attached. */
    public void initViewModel() {
    }

    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding getFrameBinding() {
        return frameBinding;
    }

    public void setFrameBinding(LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding frameBinding) {
        this.frameBinding = frameBinding;
    }

    public boolean getBooleanResource(@BoolRes int id) {
        return getResources().getBoolean(id);
    }

    /** The flow's shared view model. */
    public PasswordChangeViewModel getViewModel() {
        return ViewModelLocator.forActivity(requireActivity()).get(PasswordChangeViewModel.class);
    }
}
