/*
 * Builds the phone-number editing screen of the profile flow, either embedded directly or wrapped
 * in a dialog with a header and Cancel and Save buttons, depending on the view model's modal flag.
 * onCreateView fetches the view model and inflates the views, then onViewCreated wraps that view
 * model in a presenter and hands it to the binding. The customer observer calls the presenter, so
 * it needs onViewCreated to have run first. While the fragment is started, the host's main view is
 * hidden from accessibility services.
 */
package com.norledex.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b3.EmailSubmitListener;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;
import bj.DialogBuilder;
import bj.IconModel;

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditPhoneNumbersBinding;
import com.pcfinancial.mobile.R;

import ek.BaseProfileFragment;

import el.AccessibilityUtils;

import gk.EditPhoneNumbersViewModel;

import hk.EditPhoneNumbersPresenter;

import ll.ViewModelLocator;
import ll.ViewUtils;

public class EditPhoneNumbersFragment extends BaseProfileFragment {
    public EditPhoneNumbersViewModel viewModel;
    public FragmentSystemaccessMyprofileEditPhoneNumbersBinding binding;
    public EditPhoneNumbersPresenter presenter;

    @Override
    public String getTitle() {
        // Reads viewModel, which is only assigned in onCreateView, so this needs the view to exist
        // first.
        return resolveTitle(viewModel.isModalMode);
    }

    @Override
    public void observeCustomer() {
        // The emitted customer is ignored; each change only tells the presenter to refresh.
        viewModel.customer.observe(this, (Customer customer) -> presenter.notifyChange());
    }

    @Override
    public void stopObserving() {
        // Removes every observer registered with this fragment as owner, not just the one added in
        // observeCustomer.
        viewModel.customer.removeObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelLocator.of(requireActivity()).get(EditPhoneNumbersViewModel.class);
        if (viewModel.isModalMode) {
            LayoutBindingDialogHeaderDescriptionBinding headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            boolean isAccessibilityOn = AccessibilityUtils.isAccessibilityEnabled(getContext());

            View.OnClickListener cancelClick = actionHandler.getCancelClickListener();
            EmailSubmitListener saveClick = new EmailSubmitListener(actionHandler, EditProfileType.PHONE);
            DialogBuilder model = new DefaultDialogModel();
            model.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_phone_numbers);
            ButtonBarModel buttonBar = new ButtonBarModel();
            buttonBar.style = 3;
            buttonBar.style = 4;
            ButtonModel negativeButton = new ButtonModel();
            negativeButton.label = new InfoText(R.string.cancel);
            negativeButton.clickListener = cancelClick;
            buttonBar.negativeButton = negativeButton;
            ButtonModel positiveButton = new ButtonModel();
            positiveButton.label = new InfoText(R.string.systemaccess_myprofile_button_save);
            positiveButton.clickListener = saveClick;
            buttonBar.positiveButton = positiveButton;
            model.buttonBar = buttonBar;
            // The back button exists only when accessibility is on, and it reuses the cancel
            // listener, so going back behaves like Cancel.
            if (isAccessibilityOn) {
                ButtonModel backButton = new ButtonModel();
                backButton.clickListener = cancelClick;
                IconModel backIcon = new IconModel(R.drawable.button_selector_back);
                backButton.icon = backIcon;
                backIcon.contentDescription = R.string.accessibility_button_go_back;
                model.backButton = backButton;
            }
            headerBinding.setModel(model);
            // attachToRoot is true, so the form becomes a child of the header's scroll view and
            // the header root is what the fragment returns.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding.inflate(inflater, headerBinding.scrollview, true);
            return headerBinding.getRoot();
        } else {
            // In the embedded path the form is inflated detached and returned as the fragment's
            // own root.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop undoes this, so the host becomes reachable by accessibility again once this
        // screen stops.
        ViewUtils.setImportantForAccessibility(getHostMainView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        ViewUtils.setImportantForAccessibility(getHostMainView(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onCreateView runs before onViewCreated, so viewModel is already set when the presenter
        // is built.
        presenter = new EditPhoneNumbersPresenter(viewModel);
        binding.setPresenter(presenter);

        binding.businessPhoneExt.setLabelContentDescription(getText(R.string.systemaccess_myprofile_content_description_extension));
    }
}
