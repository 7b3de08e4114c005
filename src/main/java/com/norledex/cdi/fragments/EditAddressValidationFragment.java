/*
 * Lets the user choose between an entered address and suggested alternatives, shown as radio rows
 * in a RecyclerView. When the view is created, it builds the dialog frame and an
 * EditAddressValidationPresenter over the activity-scoped EditAddressValidationViewModel, then
 * selects the default row. Each pick goes through onAddressSelected. That method stores the chosen
 * Address and a weak reference to the checked row view in the view model, and it unchecks the row
 * that was checked before. The stored row view is cleared on attach and on back, so a view
 * reference from an earlier visit is not reused.
 */
package com.norledex.cdi.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.ResourceIds;
import com.norledex.cdi.adapters.EditAddressValidationAdapter;
import com.norledex.cdi.databinding.FragmentSystemaccessMyprofileEditAddressValidationBinding;
import com.norledex.cdi.listeners.EditAddressValidationInteractionListener;
import com.norledex.cdi.models.EditAddressValidationViewModel;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.cdi.presenters.EditAddressValidationPresenter;
import com.norledex.cdi.tools.MyProfileFrameGenerator;
import com.norledex.ebanking.models.Address;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionBinding;
import com.norledex.framework.views.component.RadioSelectableComponentView;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A fragment that shows the original and the suggested addresses so the user can pick one
 * while editing an address.
 */

public class EditAddressValidationFragment extends MyProfileBaseFragment  implements EditAddressValidationInteractionListener {

    /**
     * Adapter position of the chosen row. It is reset to 0 in every onCreateView and written into
     * the saved state under "current_selected_component_view".
     */
    public int selectedAddressIndex;
    /**
     * Fetched from the activity, so it outlives this fragment's views. It holds the addresses
     * shown, the chosen address and a weak reference to the checked row view.
     */
    public EditAddressValidationViewModel addressValidationViewModel;
    public FragmentSystemaccessMyprofileEditAddressValidationBinding binding;
    public EditAddressValidationPresenter presenter;
    public MyProfileDetailsViewModel profileViewModel;
    /**
     * Outer dialog layout; this fragment's own binding is inflated into its container.
     */
    public LayoutBindingDialogDescriptionBinding layoutBinding;

    @Override
    public String getEntryAnnouncement() {
        // Only phone layouts announce anything: the drawer title in the edit-user-profile flow,
        // otherwise the validation header. Other layouts get an empty string.
        if ( DisplayUtils.isPhoneLayout(getContext())
                && profileViewModel.isEditUserProfileFlow() ) {
            return getString( ResourceIds.string.systemaccess_settings_drawer);
        }else if ( DisplayUtils.isPhoneLayout(getContext())
                && !profileViewModel.isEditUserProfileFlow() ) {
           return getString( ResourceIds.string.systemaccess_myprofile_edit_address_validation_header);
        }
        return "";
    }

    @Override
    public void onAddressSelected(final int viewHolderPosition, WeakReference<RadioSelectableComponentView> weakRef) {
        // Does nothing until onViewCreated has built the presenter and its adapter.
        if( presenter != null && presenter.getAdapter() != null) {
            EditAddressValidationAdapter adapter = presenter.getAdapter();
            // On the first pick, the default row becomes the current selection so that it gets
            // unchecked later. Example: onViewCreated calls this with position 0 and the default
            // row. That row is recorded here, unchecked below and checked again, so it ends up
            // checked.
            if(addressValidationViewModel.getSelectedAddressView() == null && adapter.getDefaultAddressRow() != null) {
                addressValidationViewModel.setSelectedAddressView(adapter.getDefaultAddressRow());
            }
            if(adapter.getAddresses() != null) {
                final ArrayList<Address> addresses = adapter.getAddresses();
                // A position past the end of the list leaves the stored address unchanged, but the
                // checked state and the index still move.
                if (viewHolderPosition < addresses.size()) {
                    final Address selectedAdd = addresses.get(viewHolderPosition);
                    addressValidationViewModel.setSelectedAddress(selectedAdd);
                }
            }
            // A null or cleared reference skips the radio update; the index below is still stored.
            if(weakRef != null && weakRef.get() != null) {
                WeakReference<RadioSelectableComponentView> currentWeakRef = addressValidationViewModel.getSelectedAddressView();
                RadioSelectableComponentView view = weakRef.get();
                // Unchecks the previously recorded row before checking the new one, so only one
                // radio stays checked.
                if(currentWeakRef != null && currentWeakRef.get() != null) {
                    currentWeakRef.get().changeCheckedState(false);
                }
                view.changeCheckedState(true);
                addressValidationViewModel.setSelectedAddressView(weakRef);
            }
            // Kept both here and in the adapter so the two agree on the chosen position.
            selectedAddressIndex = viewHolderPosition;
            adapter.setSelectedViewHolderIndex(selectedAddressIndex);
        }
    }

    @Override
    public void onAttachViewModels() {
        // Both view models come from the activity, so the profile screens that fetch
        // MyProfileDetailsViewModel the same way share one instance.
        profileViewModel = ViewModelProviders.of(getActivity()).get(MyProfileDetailsViewModel.class);
        addressValidationViewModel = ViewModelProviders.of(getActivity()).get(EditAddressValidationViewModel.class);
        // Drops any row view kept from an earlier visit, because the view model outlives the views
        // it referenced.
        addressValidationViewModel.setSelectedAddressView(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = LayoutBindingDialogDescriptionBinding.inflate(inflater, container, false);
        // attachToRoot is true, so the content becomes a child of the dialog container, and the
        // dialog root is what gets returned.
        binding = FragmentSystemaccessMyprofileEditAddressValidationBinding.inflate(inflater, layoutBinding.container, true);
        selectedAddressIndex = 0;
        return layoutBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_selected_component_view", selectedAddressIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called with false here and with true in onStop, so the change lasts only while the
        // fragment is started.
        AccessibilityUtils.setViewAccessibility(null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        AccessibilityUtils.setViewAccessibility(null, true);
    }


    @Override
    public boolean onSystemBackKeyPressed() {
        // Clears the kept row view before leaving, so the activity-scoped view model holds no
        // reference to this screen's views.
        addressValidationViewModel.setSelectedAddressView(null);
        return super.onSystemBackKeyPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The save listener is bound to the customer address type held in the view model, and the
        // phone flag picks the frame variant.
        layoutBinding.setModel(new MyProfileFrameGenerator().
                prepareEditAddressValidationFrame(DisplayUtils.isPhoneLayout(getContext()) ,
                  flowGenerator.cancelEditAddressValidationClickListener(),
                  flowGenerator.saveValidateCustomerAddressClickListener(
                          addressValidationViewModel.getCustomerAddressType()), createBackListener()));
        RecyclerView recyclerView = binding.editAddressValidationAddressList;
        // The presenter gets the original address, the suggested list, a fixed 0 and the
        // recognised flag, all from the view model.
        presenter = new EditAddressValidationPresenter(this,
                addressValidationViewModel.getOriginalAddress(), addressValidationViewModel.getSuggestedAddresses(),0, addressValidationViewModel.isAddressRecognized());
        // The recycler view is handed over before initialize(). The next call dereferences
        // getAdapter() directly, so initialize() must have created the adapter.
        presenter.setRecyclerView(recyclerView);
        presenter.initialize();
        // Selects the current index, which is 0 after onCreateView, passing the default row's
        // reference.
        onAddressSelected(selectedAddressIndex, presenter.getAdapter().getDefaultAddressRow());
        layoutBinding.getRoot().setClickable(false);
        binding.setPresenter(presenter);
    }

}
