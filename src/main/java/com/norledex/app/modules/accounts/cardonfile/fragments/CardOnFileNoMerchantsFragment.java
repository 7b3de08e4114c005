/*
 * Shows the card-on-file empty state, with no merchants, in the shared frame layout. It takes the
 * account for the header from the shared CardOnFileViewModel. Cancelling clears the view model's
 * no-merchants flag. While the fragment is started, focus moves to its content and the account
 * details screen behind it is kept out of accessibility; onStop restores that screen.
 */
package com.norledex.app.modules.accounts.cardonfile.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCardonfileNoMerchantsBinding;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileFrameGenerator;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

public class CardOnFileNoMerchantsFragment
        extends CardOnFileBaseFragment {

    public FragmentCardonfileNoMerchantsBinding binding;
    public CardOnFileViewModel viewModel;
    public CardManagementHelper cardManagementHelper;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // viewModel is only set in onViewCreated; a cancel before then skips the flag update and
        // just calls super.
        if ( viewModel != null)
            viewModel.setCardOnFileNoMerchantsVisible(false);

        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The empty-state layout goes into the frame's container, and the frame root is returned
        // as the fragment view.
        binding = FragmentCardonfileNoMerchantsBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Moves focus to the empty-state content each time the fragment starts, before
        // accessibility is switched away from the account details.
        binding.getRoot().requestFocus();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileNoMerchantsFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        viewModel = ViewModelProviders
                .of(requireActivity())
                .get(CardOnFileViewModel.class);

        // getAccount() must be non-null when the view is created, or the header build throws
        // NullPointerException; the close action comes from createBackListener().
        BindingDialogHeaderIconModel model = new CardOnFileFrameGenerator(
                viewModel.getAccount().getDisplayName(),
                viewModel.getAccount().getAccountNumber())
                .prepareCardOnFileFrame(R.string.cc_summary_card_on_file,
                        DisplayUtils.isPhoneLayout(getContext()),
                        createBackListener());

        getFrameBinding().setModel(model);

        setActionBarContentDescription(viewModel.getAccount());
    }
}
