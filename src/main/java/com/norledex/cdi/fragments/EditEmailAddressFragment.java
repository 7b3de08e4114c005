/*
 * Edits the customer's email address inside the profile flow. In the edit-user-profile flow, the
 * form is wrapped in a header-description dialog whose cancel and save actions come from
 * flowGenerator, with save keyed to EditProfileType.EMAIL; otherwise the form is returned on its
 * own. The activity-scoped MyProfileDetailsViewModel is fetched in onCreateView. It then feeds the
 * active-customer observer added in onAttachViewModels and the EditEmailAddressPresenter made in
 * onViewCreated, and that observer is removed again in onDetachViewModels.
 */
package com.norledex.cdi.fragments;

import app.ui.callbacks2.LiveDataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditEmailAddressBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditEmailAddressPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * A fragment responsible to handle editing a user's Email address.
 */
public class EditEmailAddressFragment extends MyProfileBaseFragment {

    public EditEmailAddressPresenter presenter;
    public FragmentSystemaccessMyprofileEditEmailAddressBinding binding;
    public MyProfileDetailsViewModel profileViewModel;

    @Override
    public String getEntryAnnouncement() {
        // Only a phone layout in the edit-user-profile flow yields the drawer title; every other
        // case gives an empty string.
        return getEditFlowAnnouncement( profileViewModel.isEditUserProfileFlow() );
    }

    @Override
    public void onAttachViewModels() {
        // Needs profileViewModel, which is assigned in onCreateView.
        profileViewModel.getActiveCustomer().observe(this, new LiveDataObserver(this, 2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        profileViewModel = ViewModelProviders.of(requireActivity()).get(MyProfileDetailsViewModel.class);
        if ( profileViewModel.isEditUserProfileFlow() ) {
            LayoutBindingDialogHeaderDescriptionBinding layoutBinding =
                    LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            layoutBinding.setModel(new MyProfileFrameGenerator()
                    .prepareEditEmailAddressFrame( DisplayUtils.isPhoneLayout(getContext()), flowGenerator.cancelEditCustomerClickListener(), flowGenerator.saveEditCustomerClickListener(EditProfileType.EMAIL)));
            // Inflated into the dialog's scroll view with attachToRoot true, so the dialog root is
            // returned instead of the form.
            binding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, layoutBinding.scrollview, true);
            return layoutBinding.getRoot(); 
        } else {
            // With attachToRoot false, the container only supplies layout parameters, and the
            // form's own root is returned.
            binding = FragmentSystemaccessMyprofileEditEmailAddressBinding.inflate(inflater, container, false);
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
        // Built on the same shared view model, so edits made through it reach the other profile
        // screens.
        presenter = new EditEmailAddressPresenter(profileViewModel);
        binding.setPresenter(presenter);
    }

}
