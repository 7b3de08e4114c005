/*
 * Shows the home address form of the my profile screens, with a temporary-address switch and
 * effective and end date pickers, bound to the customer shared through the activity's view model.
 * onCreateView gets the view model and returns either a bare form or, in the edit-profile flow,
 * one framed with cancel and save actions for the main address. onViewCreated builds the
 * EditAddressPresenter, gives its province choices to the spinner, binds presenter and customer,
 * and hooks the switch and date components to listeners that take this fragment.
 */
package com.norledex.cdi.fragments;

import app.selection.EditAddressSelectionListener;
import app.ui.callbacks2.ClickDispatcher;
import app.ui.callbacks2.EffectiveDateListener;
import app.ui.callbacks2.EndDateListener;
import app.ui.callbacks2.LiveDataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * A fragment responsible to handle editing a user's home address, with its effective date and,
 * for a temporary address, its end date.
 */
public class EditAddressFragment extends MyProfileBaseFragment {

    public EditAddressPresenter addressModel;
    public FragmentSystemaccessMyprofileEditAddressBinding binding;
    public MyProfileDetailsViewModel viewModel;

    @Override
    public String getEntryAnnouncement() {
        return getEditFlowAnnouncement( viewModel.isEditUserProfileFlow() );
    }

    @Override
    public void onAttachViewModels() {
        // Registered with this fragment as owner; the matching removeObservers in
        // onDetachViewModels drops it.
        viewModel.getActiveCustomer().observe(this, new LiveDataObserver(this, 1));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Fetched before anything else here because the flow check below and every later hook read
        // it; the field stays null until this runs.
        viewModel = ViewModelProviders.of(requireActivity()).get(MyProfileDetailsViewModel.class);
        // In the edit user profile flow, the form sits inside a header and description frame with
        // cancel and save actions for the main address.
        if ( viewModel.isEditUserProfileFlow() ) {
            LayoutBindingDialogHeaderDescriptionBinding layoutBinding =
                    LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            layoutBinding.setModel(new MyProfileFrameGenerator()
                    .prepareEditAddressFrame( DisplayUtils.isPhoneLayout(getContext()), flowGenerator.cancelEditCustomerClickListener(), flowGenerator.saveEditCustomerAddressClickListener(CustomerAddressType.MAIN_ADDRESS)));
            // Inflated straight into the frame's scroll view, so the returned root is the frame,
            // not the form.
            binding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, layoutBinding.scrollview, true);
            return layoutBinding.getRoot();
        } else {
            binding = FragmentSystemaccessMyprofileEditAddressBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        viewModel.getActiveCustomer().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the call in onStop that passes true, so the false setting lasts only while
        // the fragment is started.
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
        // Built after the view exists and before anything is bound, since both the spinner adapter
        // and the binding's presenter come from it.
        addressModel = new EditAddressPresenter(viewModel);
        // The choices are in place before the presenter is bound, so the first binding selects
        // the customer's province.
        binding.provinceName.setAdapter(addressModel.provinceAdapter);
        binding.provinceName.getSpinner().setOnItemSelectedListener(new EditAddressSelectionListener(addressModel, 0));
        suppressSpinnerAccessibility(binding.provinceName.getSpinner());
        // The presenter is bound before the customer, so its getters, which read the home address
        // through the view model, are already in place when the customer is set.
        binding.setPresenter(addressModel);
        // May bind null when no customer is loaded yet; the presenter's getters then read empty
        // values.
        binding.setCustomer(viewModel.getActiveCustomer().getValue());
        binding.temporaryAddress.setOnClickListener(new ClickDispatcher(this, 0));
        binding.dateComponentStart.setDateListener(new EffectiveDateListener(this));
        binding.dateComponentEnd.setDateListener(new EndDateListener(this));
    }
}
