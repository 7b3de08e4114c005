/*
 * Keeps a customer's other address and three text fields in step in both directions. Text watchers
 * write trimmed text into the address as the user types. executeBindings copies the address back
 * into the fields and selects the province in the spinner. Dirty flags, read and written under
 * synchronized, record a pending rebind: 0x1 for a new customer and 0x2 for invalidateAll.
 * executeBindings does work only when one of these bits is set and a customer is present.
 */
package com.norledex.cdi.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.cdi.R;
import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * Binds the customer of fragment_systemaccess_myprofile_alternate_address to its views. Typed
 * text goes into the customer's other address, which is made when the customer has none; the
 * province choice is written by the spinner's listener.
 */
public class FragmentSystemaccessMyprofileAlternateAddressBindingImpl extends FragmentSystemaccessMyprofileAlternateAddressBinding {

    /**
     * These tell the shared watcher which field it writes; any value other than street or city
     * falls to the postal code branch.
     */
    private static final int FIELD_STREET = 0;
    private static final int FIELD_CITY = 1;
    private static final int FIELD_POSTAL_CODE = 2;

    /**
     * Starts at -1, so every bit is dirty until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileAlternateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (SimpleComponentView) root.findViewById(R.id.alternate_address_street_name),
                (SimpleComponentView) root.findViewById(R.id.alternate_address_city_name),
                (SpinnerComponentView) root.findViewById(R.id.alternate_address_province_name),
                (SimpleComponentView) root.findViewById(R.id.alternate_address_postal_code));
        // Stores this binding on the root, which lets DataBindingUtil.getBinding, and so bind,
        // return it again for the same view.
        setRootTag(root);
        watch(alternateAddressStreetName, FIELD_STREET);
        watch(alternateAddressCityName, FIELD_CITY);
        watch(alternateAddressPostalCode, FIELD_POSTAL_CODE);
        // Schedules the first executeBindings, which does nothing until a customer is set.
        invalidateAll();
    }

    private void watch(SimpleComponentView view, int field) {
        view.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so "  Main St " is stored as "Main St", and spaces alone count as
                // blank.
                String value = editable.toString().trim();
                // Blank text makes no other address where the customer has none.
                Address address = otherAddress(!value.isEmpty());
                // Null when no customer is bound, or when the text is blank and there is no
                // address to clear. Blank text in an existing address still stores an empty
                // string.
                if (address == null) {
                    return;
                }
                switch (field) {
                    case FIELD_STREET:
                        address.setStreet(value);
                        break;
                    case FIELD_CITY:
                        address.setCity(value);
                        break;
                    default:
                        address.setPostalCode(value);
                        break;
                }
            }
        });
    }

    /** The customer's other address; with create, an empty one is added when missing. */
    @Nullable
    private Address otherAddress(boolean create) {
        Customer customer = mCustomer;
        if (customer == null) {
            return null;
        }
        CustomerAddresses addresses = customer.getAddresses();
        // Without create, a customer lacking addresses yields null and is left untouched.
        if (addresses == null) {
            if (!create) {
                return null;
            }
            addresses = new CustomerAddresses();
            customer.setAddresses(addresses);
        }
        // An existing other address is returned as it is; without create, a missing one stays
        // null.
        if (addresses.getOtherAddressData() == null && create) {
            addresses.setOtherAddressData(new Address());
        }
        return addresses.getOtherAddressData();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also clears 0x1 and the starting -1; either bit makes
            // executeBindings run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is not handled here and returns false.
        if (73 == variableId) {  // BR.customer
            setCustomer((Customer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCustomer(@Nullable Customer customer) {
        // Stored before the flag is set, so the rebind the flag triggers sees the new customer.
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock, so a setCustomer during this pass sets the flag
            // again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null customer leaves the fields as they were instead of blanking them.
        if ((dirtyFlags & 0x3L) == 0 || mCustomer == null) {
            return;
        }
        // create is false, so binding alone never adds an empty other address to the customer.
        Address address = otherAddress(false);
        // A missing address shows every field empty.
        show(alternateAddressStreetName, address == null ? null : address.getStreet());
        show(alternateAddressCityName, address == null ? null : address.getCity());
        show(alternateAddressPostalCode, address == null ? null : address.getPostalCode());
        selectProvince(address == null ? null : address.getProvince());
    }

    /** Selects the province among the choices the fragment set; the blank first row when it has none of them. */
    @SuppressWarnings("unchecked")
    private void selectProvince(@Nullable String province) {
        SpinnerAdapter adapter = alternateAddressProvinceName.getSpinner().getAdapter();
        // Nothing is selected until an ArrayAdapter with rows is set; after that a later rebind
        // makes the selection.
        if (!(adapter instanceof ArrayAdapter) || adapter.getCount() == 0) {
            return;
        }
        // getPosition returns -1 for a province that is not in the list, and max turns that into
        // row 0. So an unknown province, like a null one, selects the first row.
        int position = province == null ? 0 : Math.max(((ArrayAdapter<String>) adapter).getPosition(province), 0);
        if (alternateAddressProvinceName.getSpinner().getSelectedItemPosition() != position) {
            alternateAddressProvinceName.getSpinner().setSelection(position);
        }
    }

    /** Text already shown is left alone, so typing keeps its cursor. */
    private static void show(SimpleComponentView view, @Nullable String value) {
        // Null is shown as empty text.
        String text = value == null ? "" : value;
        if (!text.equals(view.getContent())) {
            view.setContent(text);
        }
    }
}
