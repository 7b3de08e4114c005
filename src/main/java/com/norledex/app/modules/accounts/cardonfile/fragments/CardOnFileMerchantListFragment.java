/*
 * Shows the card-on-file merchant list inside the frame layout from getFrameBinding(), and
 * connects it to the shared CardOnFileViewModel and a CardOnFileMerchantListPresenter. The host
 * context must implement SelectMerchantListener, CardOnFileLearnMoreListener and
 * CardOnFileClickListener, and be an AccountDetailsCreditCardActivity; otherwise the casts below
 * throw ClassCastException. Each way of closing, by cancel or by the frame's close action, clears
 * the list-visible flag in the view model. It then closes the tablet fragment or, on phone,
 * returns the panel to manage-my-card. The selected-merchant LiveData in the view model decides
 * which row is checked.
 */
package com.norledex.app.modules.accounts.cardonfile.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentCardonfileMerchantListBinding;
import com.norledex.app.databinding.LayoutFrameCardonfileBinding;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.cardonfile.adapters.CardOnFileMerchantListAdapter;
import com.norledex.app.modules.accounts.cardonfile.models.CardOnFileViewModel;
import com.norledex.app.modules.accounts.cardonfile.presenters.CardOnFileMerchantListPresenter;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileClickListener;
import com.norledex.app.modules.accounts.cardonfile.tools.CardOnFileFrameGenerator;
import com.norledex.app.modules.accounts.listeners.CardOnFileLearnMoreListener;
import com.norledex.app.modules.accounts.tools.CardManagementHelper;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.ViewModelProviders;

public class CardOnFileMerchantListFragment
        extends CardOnFileBaseFragment {

    /**
     * Holds the list layout inflated in onCreateView and stays null before that; onViewCreated
     * reads its list view and learn-more button.
     */
    public FragmentCardonfileMerchantListBinding binding;
    public CardOnFileMerchantListPresenter presenter;
    public CardManagementHelper cardManagementHelper;

    public CardOnFileViewModel viewModel;
    public CardOnFileMerchantListPresenter.SelectMerchantListener selectMerchantListener;
    public AccountCreditCardDetailsPanelStateManipulator panelStateManipulator;
    public CardOnFileClickListener clickListener;
    public CardOnFileLearnMoreListener learnMoreListener;
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs before onViewCreated, so this listener is set by the time onViewCreated
        // hands it to the presenter.
        selectMerchantListener = (CardOnFileMerchantListPresenter.SelectMerchantListener) context;
        learnMoreListener = (CardOnFileLearnMoreListener) getActivity();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Both fields are set in onViewCreated, and onDetachViewModels clears clickListener. A
        // cancel outside that window skips the flag update and only calls super.
        if (viewModel != null && clickListener != null) {
            viewModel.setCardOnFileMerchantListVisible(false);
            clickListener.onCloseCardOnFileFragmentTablet();
        }
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The list layout is attached into the frame's container, and the frame root, not this
        // binding's root, is returned as the fragment view.
        binding = FragmentCardonfileMerchantListBinding.inflate(inflater, getFrameBinding().container, true);
        cardManagementHelper = new CardManagementHelper();
        return getFrameBinding().getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        selectMerchantListener = null;
        learnMoreListener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        clickListener = null;
        learnMoreListener = null;
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Disables accessibility of the account details screen behind this fragment and enables it
        // for this fragment; onStop turns the details back on.
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), false);
        cardManagementHelper.setCardManagementFragmentAccessibility(getActivity(), CardOnFileMerchantListFragment.class, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        cardManagementHelper.setAccountDetailsAccessibility(getActivity(), true);
    }
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        clickListener = (CardOnFileClickListener) getActivity();

        viewModel = ViewModelProviders
                .of(requireActivity())
                .get(CardOnFileViewModel.class);
        
        // The observer is tied to the fragment rather than its view, so it would outlive a view
        // rebuild. Removing it first keeps one observer, which means onMerchantSelected runs once
        // per change.
        viewModel.getSelectedCardOnFileMerchant().removeObservers(this);
        viewModel.getSelectedCardOnFileMerchant().observe(this, this::onMerchantSelected);

        if (getActivity() != null) {
            // Gives the close action the panel manipulator it uses on phone layouts; if no
            // activity is attached, the field stays null.
            panelStateManipulator = ((AccountDetailsCreditCardActivity)getActivity()).getPanelStateManipulator();
        }

        LayoutFrameCardonfileBinding frameBinding = getFrameBinding();
        // getAccount() must be non-null here, or reading the display name and number throws
        // NullPointerException.
        BindingDialogHeaderIconModel model = new CardOnFileFrameGenerator(
                viewModel.getAccount().getDisplayName(),
                viewModel.getAccount().getAccountNumber())
                .prepareCardOnFileFrame(R.string.cc_summary_card_on_file,
                        DisplayUtils.isPhoneLayout(getContext()),
                        v1 -> {
                            viewModel.setCardOnFileMerchantListVisible(false);
                            // Tablet closes the fragment through the host; any other layout moves
                            // the panel back to manage-my-card.
                            if (DisplayUtils.isTabletLayout(getContext())) {
                                clickListener.onCloseCardOnFileFragmentTablet();
                            } else {
                                panelStateManipulator.returnToManageMyCard();
                            }
                        });
        
        frameBinding.setModel(model);

        binding.cardOnFileMerchantListLearnMore.setOnClickListener(v1 -> {
            // The flag is set on every layout, but only phone layouts open the learn-more fragment
            // explicitly.
            viewModel.setCardOnFileLearnMoreVisible(true);
            if (DisplayUtils.isPhoneLayout(getContext())) {
                learnMoreListener.onShowCardOnFileLearnMoreFragment();
            }
        });

        presenter = new CardOnFileMerchantListPresenter();
        presenter.setListView(binding.cardOnFileMerchantList);
        presenter.setSelectMerchantListener(selectMerchantListener);
        // setMerchantList below reads getAdapter() and getListView(), so it runs after the list
        // view is set and the presenter is initialized.
        presenter.initialize();

        CardOnFileMerchantListAdapter adapter = presenter.getAdapter();
        if (adapter != null) {
            // Fast scroll follows the adapter's own setting and is left unchanged when no adapter
            // exists.
            presenter.getListView().setFastScrollEnabled(adapter.isFastScrollEnabled());
        }

        presenter.setMerchantList(viewModel.getCardOnFileMerchants());

        setActionBarContentDescription(viewModel.getAccount());
        requestFocusToFirstViewElement();
    }

    /** Checks the merchant picked (here or before a recreation) in the list, once it is shown. */
    public void onMerchantSelected(@Nullable CardOnFileMerchant merchant) {
        // Skips null values that LiveData can deliver before any pick, and calls that arrive
        // before the presenter and its adapter exist.
        if (merchant != null && presenter != null && presenter.getAdapter() != null) {
            presenter.setSelectedMerchant(merchant);
        }
    }
}
