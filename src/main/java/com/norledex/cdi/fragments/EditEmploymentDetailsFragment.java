/*
 * Edits the customer's employment details inside the profile flow. In the edit-user-profile flow,
 * the form sits in a header-description dialog whose cancel, save and back actions come from
 * flowGenerator and the base class, with save keyed to EditProfileType.OCCUPATION; otherwise the
 * bare form is returned. The activity-scoped MyProfileDetailsViewModel is fetched in onCreateView
 * and then drives the active-occupation observer and the EditEmploymentDetailsPresenter. After the
 * presenter is bound, the three occupation spinners get the base class's replacement accessibility
 * delegate.
 */
package com.norledex.cdi.fragments;

import app.ui.callbacks2.LiveDataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditEmploymentDetailsBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditEmploymentDetailsPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * Fragment which handles the edit employment details flow
 */
public class EditEmploymentDetailsFragment extends MyProfileBaseFragment {

    public EditEmploymentDetailsPresenter presenter;
    public FragmentSystemaccessMyprofileEditEmploymentDetailsBinding binding;
    public MyProfileDetailsViewModel profileViewModel;

    @Override
    public String getEntryAnnouncement() {
        // Only a phone layout in the edit-user-profile flow yields the drawer title; otherwise an
        // empty string is returned.
        return getEditFlowAnnouncement( profileViewModel.isEditUserProfileFlow() );
    }

    @Override
    public void onAttachViewModels() {
        // Observes the active occupation rather than the active customer, and needs
        // profileViewModel from onCreateView.
        profileViewModel.getActiveOccupation().observe(this, new LiveDataObserver(this, 3));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Taken from the activity, so it is the same instance the other profile screens use.
        profileViewModel = ViewModelProviders.of(getActivity()).get(MyProfileDetailsViewModel.class);
        if ( profileViewModel.isEditUserProfileFlow() ) {
            final LayoutBindingDialogHeaderDescriptionBinding layoutBinding =
                    LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            // Unlike the email and phone frames, this frame also receives the back listener from
            // createBackListener.
            layoutBinding.setModel(new MyProfileFrameGenerator()
                    .prepareEditEmploymentDetailsFrame(DisplayUtils.isPhoneLayout(getContext()),
                    flowGenerator.cancelEditCustomerClickListener(), flowGenerator.saveEditCustomerClickListener(EditProfileType.OCCUPATION), createBackListener()));
            // attachToRoot is true, so the form lives inside the scroll view and the dialog root
            // is returned.
            binding = FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, layoutBinding.scrollview, true);
            return layoutBinding.getRoot();
        }else {
            // With attachToRoot false, the form's own root is returned.
            binding = FragmentSystemaccessMyprofileEditEmploymentDetailsBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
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
        // Bound before the spinners are touched, so they come from the populated binding.
        presenter = new EditEmploymentDetailsPresenter(profileViewModel);
        binding.setPresenter(presenter);

        // Runs after super.onViewCreated, which has already given the root view its own delegate.
        suppressSpinnerAccessibility(binding.componentOccupationCategory.getSpinner());
        suppressSpinnerAccessibility(binding.componentOccupationDescription.getSpinner());
        suppressSpinnerAccessibility(binding.componentOccupationDetailedDescription.getSpinner());
    }

}
