/*
 * Keeps the email address field and an EditEmailAddressPresenter in step in both directions. A
 * text watcher writes each edit into the presenter, and executeBindings writes the presenter's
 * address back to the field and passes the current customer to the presenter. Setters and
 * presenter property changes only set bits in mDirtyFlags and request a rebind; the bits are read
 * and cleared together when the binding runs.
 */
package com.norledex.cdi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditEmailAddressPresenter;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;

/**
 * Binds the variables of fragment_systemaccess_myprofile_edit_email_address to its views.
 */
public class FragmentSystemaccessMyprofileEditEmailAddressBindingImpl extends FragmentSystemaccessMyprofileEditEmailAddressBinding {

    /**
     * Bits: 0x1 customer, 0x2 presenter or its properties, 0x4 full invalidation; every bit starts
     * set so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observed slot, slot 0, used by setPresenter's registration.
        super(bindingComponent, root, 1,
                (TextFieldComponent) root.findViewById(R.id.component_email_address));
        setRootTag(root);
        componentEmailAddress.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                // Edits made before a presenter is set are not recorded anywhere.
                if (mPresenter != null) {
                    // Passed untrimmed, so leading and trailing blanks reach the presenter exactly
                    // as typed.
                    mPresenter.setEmailAddress(editable.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; 0x4 alone still passes the 0x7 test in executeBindings.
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
        if (73 == variableId) {  // BR.customer
            setCustomer((Customer) variable);
            return true;
        } else if (264 == variableId) {  // BR.presenter
            setPresenter((EditEmailAddressPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCustomer(@Nullable Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable EditEmailAddressPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Presenter property changes reuse bit 0x2, the same bit setPresenter sets.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared under the lock so changes made during binding schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer customer = mCustomer;
        EditEmailAddressPresenter presenter = mPresenter;
        // Any of the three bits rebinds. Without a presenter nothing happens, and a customer set
        // earlier waits, since both values are read only here.
        if ((dirtyFlags & 0x7L) != 0 && presenter != null) {
            if (customer != null) {
                // Repeated on every pass while a customer is set, including passes caused only by
                // presenter property changes.
                presenter.setCustomer(customer);
            }
            // getEmailAddress must not return null. The text is replaced only on a mismatch, so a
            // field that already matches is not reset.
            if (!presenter.getEmailAddress().equals(componentEmailAddress.getContent())) {
                componentEmailAddress.getEditText().setText(presenter.getEmailAddress());
            }
        }
    }
}
