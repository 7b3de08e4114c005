/*
 * Second step of the lost-or-stolen card flow, with an address line filled from the view model or
 * the session. It shares the flow's view model with the details step and builds the same style of
 * frame header. Cancelling or pressing back returns to the details step. onStart and onStop switch
 * accessibility between the two dialogs.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.DeferredAction;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.databinding.FragmentReplaceLostStolenCardVerificationBinding;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

import g3.LostStolenCardVerificationButtonListener;

public class ReplaceLostStolenCardVerificationFragment extends ReplaceLostStolenCardBaseFragment {

    public FragmentReplaceLostStolenCardVerificationBinding verificationBinding;
    /**
     * Assigned by casting the host context in onAttach and cleared in onDetach; the back listener
     * calls it, so back must be pressed while the fragment is attached.
     */
    public ReplaceLostStolenCardListener listener;
    public ReplaceLostStolenCardViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        listener = (ReplaceLostStolenCardListener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        viewModel = ViewModelProviders.ofParent(this).get(ReplaceLostStolenCardViewModel.class);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        if(viewModel != null) {
            // Unlike the details step, cancelling here keeps the selections: it hides this step
            // and marks the details step visible again.
            viewModel.setReplaceLostStolenCardVerificationVisible(false);
            viewModel.setReplaceLostStolenCardDetailsVisible(true);
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated into the frame's container after super.onCreateView has created the frame
        // binding.
        verificationBinding = FragmentReplaceLostStolenCardVerificationBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public View.OnClickListener createBackListener() {
        // Back dismisses this dialog, then asks the host to start the flow again for the same
        // account.
        return v -> {
            dismiss();
            listener.onReplaceLostStolenCard(viewModel.getAccount());
        };
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the details dialog from accessibility and exposes this one; onStop exposes the
        // details dialog again.
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardVerificationFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), ReplaceLostStolenCardDetailsFragment.class, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final String accountNickname = viewModel.getAccount().getDisplayName();
        final String accountMask = viewModel.getAccount().getAccountNumber();
        BindingDialogHeaderIconModel model = new ReplaceLostStolenCardFrameGenerator(accountNickname, accountMask).
                prepareReplaceLostStolenCardVerificationFrame(DisplayUtils.isPhoneLayout(getContext()),
                        2132020869,
                        new LostStolenCardVerificationButtonListener(this, 1),
                        new LostStolenCardVerificationButtonListener(this, 0));

        getFrameBinding().setModel(model);

        verificationBinding.setActiveModel(viewModel);

        setActionBarContentDescription(viewModel.getAccount());

        if(DisplayUtils.isPhoneLayout(getContext()) && frameBinding != null && frameBinding.actionbarContainer != null) {
            // Deferred through the action bar container's message queue
            frameBinding.actionbarContainer.post(new DeferredAction(this, 23));
        }

        ReplaceLostStolenCardPresenter presenter;
        presenter = new ReplaceLostStolenCardPresenter();
        verificationBinding.setPresenter(presenter);
        verificationBinding.replaceLostStolenCardVerificationHeading.setSubtitleTextAppearance(2132083944);

        // When the card must be picked up, the address field shows the email on file. Otherwise it
        // shows the session user's full address when both the user and the address exist, and
        // keeps its layout text if either is absent.
        if(viewModel.mustPickupReplacementCard()){
            verificationBinding.address.setText(viewModel.emailOnFile());
        } else {
            if(BANKING.getSessionInfo().getUser() != null && BANKING.getSessionInfo().getUser().getUserAddress()!= null) {
                verificationBinding.address.setText((BANKING.getSessionInfo().getUser().getUserAddress()).getFullAddress());
            }
        }
    }
}
