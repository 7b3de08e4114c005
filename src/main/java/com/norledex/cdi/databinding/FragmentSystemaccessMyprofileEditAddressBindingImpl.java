/*
 * Keeps the edit address form and an EditAddressPresenter in step in both directions. Text
 * watchers on the street, city and postal code fields and a checked-change listener on the
 * temporary address box write user input into the presenter. executeBindings copies the
 * presenter's street, city, province position, postal code, both dates and temporary flag back
 * onto the views. Setters and presenter property changes only set bits in mDirtyFlags and request
 * a rebind; the bits are read and cleared together when the binding runs. Most view writes are
 * skipped when the view already shows the value, so the two directions do not keep feeding each
 * other.
 */
package com.norledex.cdi.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * Binds the variables of fragment_systemaccess_myprofile_edit_address to its views. Typed text
 * and the temporary address box go back to the presenter; the end date and its container show
 * only for a temporary address.
 */
public class FragmentSystemaccessMyprofileEditAddressBindingImpl extends FragmentSystemaccessMyprofileEditAddressBinding {

    /**
     * Tags passed to watch so one watcher class can route text to the right presenter setter; any
     * value other than 0 or 1 ends up at setPostalCode.
     */
    private static final int FIELD_STREET = 0;
    private static final int FIELD_CITY = 1;
    private static final int FIELD_POSTAL_CODE = 2;

    /**
     * Pending-change bits: 0x1 presenter or its properties, 0x2 customer, 0x4 full invalidation.
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 holds the presenter registration
        // made in setPresenter and reported through onFieldChange.
        super(bindingComponent, root, 1,
                (SimpleComponentView) root.findViewById(R.id.street_name),
                (SimpleComponentView) root.findViewById(R.id.city_name),
                (SpinnerComponentView) root.findViewById(R.id.province_name),
                (SimpleComponentView) root.findViewById(R.id.postal_code),
                (DateComponentView) root.findViewById(R.id.date_component_start),
                (CheckBox) root.findViewById(R.id.temporary_address),
                (LinearLayout) root.findViewById(R.id.temporary_address_view_container),
                (DateComponentView) root.findViewById(R.id.date_component_end));
        setRootTag(root);
        // The watchers are attached before any presenter is set; until one is, afterTextChanged
        // returns early, so text typed meanwhile is dropped rather than queued.
        watch(streetName, FIELD_STREET);
        watch(cityName, FIELD_CITY);
        watch(postalCode, FIELD_POSTAL_CODE);
        // Runs before any click listener of the box, so those read the new choice.
        temporaryAddress.setOnCheckedChangeListener((button, checked) -> {
            // The comparison makes the listener do nothing when executeBindings calls setChecked
            // with the presenter's own value. Example: presenter true, box false, so
            // setChecked(true) arrives here with checked equal to isTemporaryAddress() and nothing
            // is written back.
            if (mPresenter != null && mPresenter.isTemporaryAddress() != checked) {
                mPresenter.setTemporaryAddress(checked);
                showTemporaryAddress(checked);
            }
        });
        // Marks the whole form for a first bind; nothing reaches the views until a presenter is
        // set, because executeBindings skips a null presenter.
        invalidateAll();
    }

    private void watch(BaseComponentView view, int field) {
        view.getContentView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Read once into a local so the null check and the setter call use the same
                // presenter even if setPresenter replaces it in between.
                EditAddressPresenter presenter = mPresenter;
                if (presenter == null) {
                    return;
                }
                // Leading and trailing blanks are cut before the presenter sees them, so "  Elm St
                // " is stored as "Elm St"; the phone and email forms pass text on untrimmed.
                String value = editable.toString().trim();
                switch (field) {
                    case FIELD_STREET:
                        presenter.setStreet(value);
                        break;
                    case FIELD_CITY:
                        presenter.setCity(value);
                        break;
                    default:
                        presenter.setPostalCode(value);
                        break;
                }
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container and end date take no space in the
     * layout.
     */
    private void showTemporaryAddress(boolean temporary) {
        int visibility = temporary ? View.VISIBLE : View.GONE;
        temporaryAddressViewContainer.setVisibility(visibility);
        dateComponentEnd.setVisibility(visibility);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bits set by earlier setters are replaced, and 0x4 alone still
            // passes the 0x7 test in executeBindings.
            mDirtyFlags = 0x4L;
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
        if (264 == variableId) {  // BR.presenter
            setPresenter((EditAddressPresenter) variable);
            return true;
        }
        if (73 == variableId) {  // BR.customer
            setCustomer((Customer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable EditAddressPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        // Assigned after the registration; a null presenter clears slot 0 and leaves
        // executeBindings with nothing to copy.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    /** A new customer means a new address to show. */
    @Override
    public void setCustomer(@Nullable Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter, so a change of any of its properties is treated like a new
        // presenter and sets bit 0x1.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while the views are
            // being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditAddressPresenter presenter = mPresenter;
        // One mask for all three bits: a new presenter, a new customer or a full invalidation each
        // rewrites every view, with no per-view selection. With no presenter nothing is written
        // and the views keep what they show.
        if ((dirtyFlags & 0x7L) != 0 && presenter != null) {
            // Text already shown is left alone, so typing keeps its cursor.
            if (!presenter.getStreet().equals(streetName.getContent())) {
                // Reached only on a mismatch; getStreet, getCity and getPostalCode must not return
                // null, since equals is called on their results.
                streetName.setContent(presenter.getStreet());
            }
            if (!presenter.getCity().equals(cityName.getContent())) {
                cityName.setContent(presenter.getCity());
            }
            // The choices come from the presenter's adapter, set on the spinner by the fragment.
            if (provinceName.getSpinner().getAdapter() != null
                    && provinceName.getSpinner().getSelectedItemPosition() != presenter.getProvincePosition()) {
                provinceName.getSpinner().setSelection(presenter.getProvincePosition());
            }
            if (!presenter.getPostalCode().equals(postalCode.getContent())) {
                postalCode.setContent(presenter.getPostalCode());
            }
            // Both dates are set on every pass, with no comparison against what the views already
            // show.
            dateComponentStart.setDate(presenter.getEffectiveDate());
            dateComponentEnd.setDate(presenter.getEndDate());
            boolean temporary = presenter.isTemporaryAddress();
            // Leaving an already matching box alone avoids a needless call into the checked-change
            // listener.
            if (temporaryAddress.isChecked() != temporary) {
                temporaryAddress.setChecked(temporary);
            }
            // Runs even when the box was already right, so the first pass also applies visibility
            // for a presenter whose flag never changed.
            showTemporaryAddress(temporary);
        }
    }
}
