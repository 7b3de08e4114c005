/*
 * Fragment that edits the email address, built the same way as the address editor: it is plain
 * content, or in dialog mode it sits inside a titled frame with Cancel, Save and a back arrow that
 * is added only when a screen reader is on. Save uses EmailSubmitListener with the EMAIL profile
 * type. The customerData observer feeds the binding and notifies the presenter that onViewCreated
 * creates. The content is exposed to accessibility services only between onStart and onStop.
 */
package com.norledex.profile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.ButtonBarModel;
import bj.ButtonModel;
import bj.DefaultDialogModel;
import bj.DialogBuilder;
import bj.IconModel;

import b3.EmailSubmitListener;

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditEmailAddressBinding;
import com.pcfinancial.mobile.R;

import ek.BaseProfileFragment;

import el.AccessibilityUtils;

import gk.EditPhoneNumbersViewModel;

import hk.EditEmailAddressPresenter;

import ll.ViewModelLocator;

public class EditEmailAddressFragment extends BaseProfileFragment {

    public FragmentSystemaccessMyprofileEditEmailAddressBinding binding;
    public EditPhoneNumbersViewModel              viewModel;
    public EditEmailAddressPresenter presenter;

    @Override
    public String getTitle() {
        return getTitleString(viewModel.dialogMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelLocator.getProvider(requireActivity())
                                    .get(EditPhoneNumbersViewModel.class);
        if (viewModel.dialogMode) {
            // This local shadows the field, so inside this branch the bare name binding is the
            // dialog frame and this.binding is the email content.
            LayoutBindingDialogHeaderDescriptionBinding binding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            boolean isAccessibilityEnabled = AccessibilityUtils.isScreenReaderEnabled(getContext());
            View.OnClickListener listener = actionHandler.getCancelListener();
            EmailSubmitListener saveListener = new EmailSubmitListener(actionHandler, EditProfileType.EMAIL);
            DialogBuilder model = new DefaultDialogModel();
            model.title = new InfoText(R.string.systemaccess_myprofile_edit_email_header);
            ButtonBarModel buttonBar = new ButtonBarModel();
            buttonBar.numberOfButtons = 3;
            // The later assignment, 4, is the count passed to the button bar; only the first and
            // second buttons are filled in.
            buttonBar.numberOfButtons = 4;
            ButtonModel cancelButton = new ButtonModel();
            cancelButton.text = new InfoText(R.string.cancel);
            cancelButton.onClick = listener;
            buttonBar.first = cancelButton;
            ButtonModel saveButton = new ButtonModel();
            saveButton.text = new InfoText(R.string.systemaccess_myprofile_button_save);
            saveButton.onClick = saveListener;
            buttonBar.second = saveButton;
            model.buttonbar = buttonBar;
            if (isAccessibilityEnabled) {
                ButtonModel backButton = new ButtonModel();
                backButton.onClick = listener;
                backButton.icon = new IconModel(R.drawable.button_selector_back);
                backButton.icon.descriptionId = R.string.accessibility_button_go_back;
                model.leftNavigation = backButton;
            }
            binding.setModel(model);
            this.binding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, binding.scrollview, true);
            // Returns the frame root, because binding here is the local.
            return binding.getRoot();
        }
        else {
            this.binding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, container, false);
            // Here binding is the field again, so the content root is returned.
            return binding.getRoot();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ll.AccessibilityUtils.setHiddenFromAccessibility(getContentView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        ll.AccessibilityUtils.setHiddenFromAccessibility(getContentView(), true);
    }

    @Override
    public void observeViewModel() {
        viewModel.customerData.observe(this, data -> {
            // The value is cast to Customer, and the presenter is notified only after the binding
            // holds the new customer.
            binding.setCustomer((Customer) data);
            presenter.notifyChange();
        });
    }

    @Override
    public void removeViewModelObservers() {
        viewModel.customerData.removeObservers(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created after super.onViewCreated and is the one the observer calls;
        // unlike the address editor, it takes no Context.
        presenter = new EditEmailAddressPresenter(viewModel);
        binding.setPresenter(presenter);
    }
}
