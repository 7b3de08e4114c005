/*
 * Shows the alternate (other) address form of the my profile screens, bound to the active customer
 * of a view model shared across the activity. onCreateView gets the view model and returns either
 * a bare form or, in the edit-profile flow, one framed with cancel and save actions. onViewCreated
 * then builds the presenter, gives its province choices to the spinner and binds the customer. The
 * profileViewModel field is null until onCreateView runs, so the entry announcement and the view
 * model attach and detach hooks depend on it having run first.
 */
package com.norledex.cdi.fragments;

import app.selection.AlternateAddressSelectionListener;
import app.ui.callbacks2.LiveDataObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileAlternateAddressBinding;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.AlternateAddressPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

/**
 * A fragment responsible to handle editing a user's alternate (other) address.
 */
public class AlternateAddressFragment extends MyProfileBaseFragment {

    public FragmentSystemaccessMyprofileAlternateAddressBinding fields;
    public AlternateAddressPresenter presenter;
    public MyProfileDetailsViewModel profileViewModel;

    @Override
    public String getEntryAnnouncement() {
        return getEditFlowAnnouncement( profileViewModel.isEditUserProfileFlow() );
    }

    @Override
    public void onAttachViewModels() {
        // Observes the active customer with this fragment as lifecycle owner; onDetachViewModels
        // later removes every observer tied to this owner, this one included.
        profileViewModel.getActiveCustomer().observe(this, new LiveDataObserver(this, 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Scoped to the activity rather than the fragment, so each profile screen of that activity
        // reads and edits the same customer.
        profileViewModel = ViewModelProviders.of(requireActivity()).get(MyProfileDetailsViewModel.class);
        // In the edit user profile flow, the form sits inside a header and description frame with
        // cancel and save actions for the other address.
        if ( profileViewModel.isEditUserProfileFlow() ) {
            LayoutBindingDialogHeaderDescriptionBinding layoutBinding =
                    LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
            layoutBinding.setModel(new MyProfileFrameGenerator()
                    .prepareAlternateAddressFrame( DisplayUtils.isPhoneLayout(getContext()), flowGenerator.cancelAlternateAddressClickListener(), flowGenerator.saveEditCustomerAddressClickListener(CustomerAddressType.OTHER_ADDRESS)));
            // Attached into the frame's scroll view at once, so the frame's root is what the
            // fragment returns and the form scrolls inside it.
            fields = FragmentSystemaccessMyprofileAlternateAddressBinding.inflate(inflater, layoutBinding.scrollview, true);
            return layoutBinding.getRoot();
        } else {
            // Not attached here, because the fragment manager adds the returned root to the
            // container itself.
            fields = FragmentSystemaccessMyprofileAlternateAddressBinding.inflate(inflater, container, false);
            return fields.getRoot();
        }
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        profileViewModel.getActiveCustomer().removeObservers(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called with false on start and with true in onStop, so the false setting lasts only
        // while the fragment is started.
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
        // A new presenter, and with it a new province adapter, is made each time the view is
        // created.
        presenter = new AlternateAddressPresenter(profileViewModel);
        // The choices are in place before the customer is bound, so the first binding selects
        // the other address's province.
        fields.alternateAddressProvinceName.setAdapter(presenter.provinceAdapter);
        fields.alternateAddressProvinceName.getSpinner().setOnItemSelectedListener(new AlternateAddressSelectionListener(presenter, 0));
        suppressSpinnerAccessibility(fields.alternateAddressProvinceName.getSpinner());
        // The current value may be null if no customer is loaded yet; later changes reach the
        // fragment through the observer set in onAttachViewModels.
        fields.setCustomer(profileViewModel.getActiveCustomer().getValue());
    }
}
