/*
 * Fragment that edits employment details, with the same plain or dialog-frame layout choice as the
 * other profile editors. Save uses EmailSubmitListener with the OCCUPATION profile type. The
 * accessibility back arrow uses EmploymentSaveListener built on this fragment rather than the
 * cancel listener. The observer watches employmentData instead of customerData and calls
 * notifyChange then refresh on the presenter. The three occupation spinners are set up only after
 * the presenter is bound.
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

import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.profile.databinding.FragmentSystemaccessMyprofileEditEmploymentDetailsBinding;
import com.pcfinancial.mobile.R;

import ek.BaseProfileFragment;

import el.AccessibilityUtils;

import gk.EditPhoneNumbersViewModel;

import hk.EditEmploymentPresenter;

import yh.EmploymentSaveListener;

import ll.ViewModelLocator;

public class EditEmploymentDetailsFragment extends BaseProfileFragment {

    public FragmentSystemaccessMyprofileEditEmploymentDetailsBinding binding;
    public EditPhoneNumbersViewModel                                viewModel;
    public EditEmploymentPresenter presenter;

    @Override
    public String getTitle() {
        return getTitleString(viewModel.dialogMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = ViewModelLocator.getProvider(getActivity())
                                    .get(EditPhoneNumbersViewModel.class);
        if (viewModel.dialogMode) {
            // This local shadows the field: inside this branch the bare name is the dialog frame
            // and this.binding is the employment content.
            LayoutBindingDialogHeaderDescriptionBinding binding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            boolean isAccessibilityEnabled = AccessibilityUtils.isScreenReaderEnabled(getContext());
            View.OnClickListener listener = actionHandler.getCancelListener();
            View.OnClickListener saveListener = new EmailSubmitListener(actionHandler, EditProfileType.OCCUPATION);
            // Only the back arrow uses this listener, while Cancel keeps the handler's cancel
            // listener.
            View.OnClickListener backListener = new EmploymentSaveListener(this);
            DialogBuilder model = new DefaultDialogModel();
            model.title = new InfoText(R.string.systemaccess_myprofile_description_title_edit_employment);
            ButtonBarModel buttonBar = new ButtonBarModel();
            buttonBar.numberOfButtons = 3;
            // The button bar is given the later value, 4, with buttons set in only the first and
            // second positions.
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
                backButton.onClick = backListener;
                backButton.icon = new IconModel(R.drawable.button_selector_back);
                backButton.icon.descriptionId = R.string.accessibility_button_go_back;
                model.leftNavigation = backButton;
            }
            binding.setModel(model);
            this.binding = FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, binding.scrollview, true);
            // Returns the frame root through the local, so the content stays inside the frame's
            // scroll view.
            return binding.getRoot();
        }
        else {
            this.binding = FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void observeViewModel() {
        // Any emission triggers notifyChange then refresh; the emitted value itself is never read.
        viewModel.employmentData.observe(this, data -> {
            presenter.notifyChange();
            presenter.refresh();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new EditEmploymentPresenter(viewModel);
        binding.setPresenter(presenter);
        // The spinners come from the content binding, which exists in both modes, and are set up
        // after the presenter is attached.
        setupSpinner(binding.componentOccupationCategory.getSpinner());
        setupSpinner(binding.componentOccupationDescription.getSpinner());
        setupSpinner(binding.componentOccupationDetailedDescription.getSpinner());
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
