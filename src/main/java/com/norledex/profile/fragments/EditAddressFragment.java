/*
 * Fragment that edits the main address, either as plain content or, when the shared view model's
 * dialogMode is set, wrapped in a dialog frame with a title, Cancel and Save buttons and an
 * optional back arrow. onCreateView looks up the view model and builds the views. onViewCreated
 * creates the presenter the content binding needs, hooks up the temporary-address and date
 * components, and fills in missing dates on the view model's address. The customerData observer
 * pushes each customer into the binding and notifies the presenter, and the content is hidden from
 * accessibility services while the fragment is stopped.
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

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditAddressBinding;
import com.pcfinancial.mobile.R;

import ek.BaseProfileFragment;

import el.AccessibilityUtils;
import el.StringUtils;

import fe.AddressModel;

import gk.EditPhoneNumbersViewModel;

import hk.EditAddressPresenter;

import ik.AddressSaveListener;

import java.util.Date;

import g5.CalendarUtils;

import ll.ViewModelLocator;

import ek.TemporaryAddressClickListener;
import ek.StartDateListener;
import ek.EndDateListener;

public class EditAddressFragment extends BaseProfileFragment {

    public FragmentSystemaccessMyprofileEditAddressBinding binding;
    public EditPhoneNumbersViewModel                       viewModel;
    public EditAddressPresenter presenter;

    @Override
    public String getTitle() {
        return getTitleString(viewModel.dialogMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looked up through the hosting activity; the email and employment editors use the same
        // view model class and read its dialogMode the same way.
        viewModel = ViewModelLocator.getProvider(requireActivity())
                                    .get(EditPhoneNumbersViewModel.class);
        if (viewModel.dialogMode) {
            // The frame is inflated unattached because its root is returned from onCreateView and
            // the framework adds it to container.
            LayoutBindingDialogHeaderDescriptionBinding dialogBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            boolean isAccessibilityEnabled = AccessibilityUtils.isScreenReaderEnabled(getContext());
            View.OnClickListener listener = actionHandler.getCancelListener();
            // Save goes through AddressSaveListener for the main address type; Cancel and the
            // optional back arrow share the handler's cancel listener.
            View.OnClickListener saveListener = new AddressSaveListener(actionHandler, CustomerAddressType.MAIN_ADDRESS, 0);
            DialogBuilder model = new DefaultDialogModel();
            model.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_address);
            ButtonBarModel buttonBar = new ButtonBarModel();
            buttonBar.numberOfButtons = 3;
            // The later assignment is the count the button bar receives: 2, for the Cancel and
            // Save buttons set as first and second.
            buttonBar.numberOfButtons = 2;
            ButtonModel cancelButton = new ButtonModel();
            cancelButton.text = new InfoText(R.string.cancel);
            cancelButton.onClick = listener;
            buttonBar.first = cancelButton;
            ButtonModel saveButton = new ButtonModel();
            saveButton.text = new InfoText(R.string.systemaccess_myprofile_button_save);
            saveButton.onClick = saveListener;
            buttonBar.second = saveButton;
            model.buttonbar = buttonBar;
            // The back arrow is built only when a screen reader is on.
            if (isAccessibilityEnabled) {
                ButtonModel backButton = new ButtonModel();
                backButton.onClick = listener;
                backButton.icon = new IconModel(R.drawable.button_selector_back);
                backButton.icon.descriptionId = R.string.accessibility_button_go_back;
                model.leftNavigation = backButton;
            }
            dialogBinding.setModel(model);
            // The content is inflated into the frame's scroll view with attach set to true, so
            // that scroll view becomes its parent.
            binding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, dialogBinding.scrollview, true);
            // In dialog mode the fragment's view is the frame root, while the binding field still
            // refers to the inner address content.
            return dialogBinding.getRoot();
        }
        else {
            binding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void observeViewModel() {
        viewModel.customerData.observe(this, data -> {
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
        // The customerData observer calls notifyChange on this presenter, so it depends on the
        // presenter created here.
        presenter = new EditAddressPresenter(viewModel, getContext());
        binding.setPresenter(presenter);

        binding.temporaryAddress.setOnClickListener(new TemporaryAddressClickListener(this));
        binding.dateComponentStart.setDateListener(new StartDateListener(this));
        binding.dateComponentEnd.setDateListener(new EndDateListener(this));

        AddressModel address = viewModel.getAddress();
        Date startDate = CalendarUtils.parseDate(address.getStartDateString());
        Date myProfileStartDate = CalendarUtils.parseDate(presenter.getStartDate());
        // A blank start date, or one earlier than the presenter's start date, is replaced by the
        // presenter's; the blank test runs first, so before() is reached only for a non-blank
        // start string.
        if (StringUtils.isBlank(address.getStartDateString()) || startDate.before(myProfileStartDate)) {
            address.setStartDate(presenter.getStartDate());
        }
        if (StringUtils.isBlank(address.getEndDateString())) {
            // A blank end date defaults to the presenter's current date, written as yyyy-MM-dd.
            address.setEndDateString(CalendarUtils.formatDate(presenter.currentDate, "yyyy-MM-dd"));
        }
        setupSpinner(binding.provinceName.getSpinner());
        setupSpinner(binding.residentialStatus.getSpinner());
    }

    @Override
    public void onStart() {
        super.onStart();
        ll.AccessibilityUtils.setHiddenFromAccessibility(getContentView(), false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the content from accessibility services once stopped; onStart exposes it again.
        ll.AccessibilityUtils.setHiddenFromAccessibility(getContentView(), true);
    }
}
