/*
 * Edits the customer's telephone numbers inside the profile flow. In the edit-user-profile flow,
 * the form is wrapped in a header-description dialog whose cancel and save actions come from
 * flowGenerator, with save keyed to EditProfileType.PHONE; otherwise the bare form is returned.
 * The activity-scoped MyProfileDetailsViewModel is fetched in onCreateView and feeds both the
 * active-customer observer and the EditPhoneNumbersPresenter. The observer is added in
 * onAttachViewModels and removed in onDetachViewModels.
 */
package com.norledex.cdi.fragments;

import app.ui.callbacks2.LiveDataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.ResourceIds;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditPhoneNumbersBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditPhoneNumbersPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * A fragment class which handle editing telephone numbers inside the myProfile flow
 */
public class EditPhoneNumbersFragment extends MyProfileBaseFragment {

    public EditPhoneNumbersPresenter presenter;
    public FragmentSystemaccessMyprofileEditPhoneNumbersBinding binding;
    public MyProfileDetailsViewModel profileViewModel;

    @Override
    public String getEntryAnnouncement() {
        // Only a phone layout in the edit-user-profile flow yields the drawer title; otherwise an
        // empty string is returned.
        return getEditFlowAnnouncement( profileViewModel.isEditUserProfileFlow() );
    }

    @Override
    public void onAttachViewModels() {
        // Needs profileViewModel, which is assigned in onCreateView.
        profileViewModel.getActiveCustomer().observe(this, new LiveDataObserver(this, 4));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        profileViewModel = ViewModelProviders.of(requireActivity()).get(MyProfileDetailsViewModel.class);
        if ( profileViewModel.isEditUserProfileFlow() ) {
            LayoutBindingDialogHeaderDescriptionBinding
                    layoutBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            layoutBinding.setModel(new MyProfileFrameGenerator()
                    .prepareEditPhoneNumbersFrame(DisplayUtils.isPhoneLayout(getContext()),
                    flowGenerator.cancelEditCustomerClickListener(), flowGenerator.saveEditCustomerClickListener(EditProfileType.PHONE)));
            // attachToRoot is true, so the form goes inside the dialog's scroll view and the
            // dialog root is returned.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding
                    .inflate(inflater, layoutBinding.scrollview, true);
            return layoutBinding.getRoot();
        }else{
            // With attachToRoot false, the form's own root is returned and the container only
            // supplies layout parameters.
            binding = FragmentSystemaccessMyprofileEditPhoneNumbersBinding
                    .inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Pairs with the observer added in onAttachViewModels.
        profileViewModel.getActiveCustomer().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turned off while started and turned back on in onStop.
        AccessibilityUtils.setViewAccessibility(null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setViewAccessibility(null, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new EditPhoneNumbersPresenter(profileViewModel);
        binding.setPresenter(presenter);
        // Gives the business extension field a spoken label taken from resources, set after the
        // presenter is bound to the binding.
        binding.businessPhoneExt.setLabelContentDescription(getText(ResourceIds.string.systemaccess_myprofile_content_description_extension));
    }


}
