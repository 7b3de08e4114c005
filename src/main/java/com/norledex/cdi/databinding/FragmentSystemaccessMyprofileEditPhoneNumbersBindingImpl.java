/*
 * Keeps the four phone fields and an EditPhoneNumbersPresenter in step in both directions. One
 * text watcher per field writes each edit into the matching presenter setter, and executeBindings
 * writes the presenter's four values back into the fields. Setting the presenter or a change of
 * its bindable properties sets a bit in mDirtyFlags and requests a rebind; the bits are read and
 * cleared together when the binding runs.
 */
package com.norledex.cdi.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditPhoneNumbersPresenter;
import com.norledex.component.textfield.TextFieldComponent;

/**
 * Binds the variables of fragment_systemaccess_myprofile_edit_phone_numbers to its views.
 */
public class FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl extends FragmentSystemaccessMyprofileEditPhoneNumbersBinding {

    /**
     * Bits: 0x1 presenter or its properties, 0x2 full invalidation; every bit starts set so the
     * binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1,
                (TextFieldComponent) root.findViewById(R.id.home_phone),
                (TextFieldComponent) root.findViewById(R.id.mobile_phone),
                (TextFieldComponent) root.findViewById(R.id.business_phone),
                (TextFieldComponent) root.findViewById(R.id.business_phone_ext));
        setRootTag(root);
        // All four watchers are attached before a presenter exists; text typed before setPresenter
        // is not stored.
        homePhone.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                if (mPresenter != null) {
                    // Untrimmed text is passed on, as in the email form but unlike the address
                    // form.
                    mPresenter.setHomePhoneNumber(editable.toString());
                }
            }
        });
        mobilePhone.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                if (mPresenter != null) {
                    mPresenter.setMobilePhoneNumber(editable.toString());
                }
            }
        });
        businessPhone.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                if (mPresenter != null) {
                    // The business field feeds the presenter's work number; the names differ but
                    // this pairing is the only link between them.
                    mPresenter.setWorkPhoneNumber(editable.toString());
                }
            }
        });
        businessPhoneExt.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable editable) {
                if (mPresenter != null) {
                    // The extension is sent on its own; nothing here joins it to the business
                    // number.
                    mPresenter.setWorkPhoneExtension(editable.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits; 0x2 alone passes the 0x3 test in executeBindings.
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
        if (264 == variableId) {  // BR.presenter
            setPresenter((EditPhoneNumbersPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable EditPhoneNumbersPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        // Assigned after the registration; with a null presenter the watchers stop forwarding and
        // executeBindings writes nothing.
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    // Presenter property changes share bit 0x1 with a new presenter, so both
                    // rewrite all four fields.
                    mDirtyFlags |= 0x1L;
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
            // Read and cleared under the lock so changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditPhoneNumbersPresenter presenter = mPresenter;
        // Either bit rewrites all four fields; without a presenter the fields keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // Each of the four getters must return non-null, since equals is called on its result.
            if (!presenter.getHomePhoneNumber().equals(homePhone.getContent())) {
                // The text is replaced only on a mismatch. Example: the presenter holds 5551234
                // and the field shows 555123, so the field is rewritten once; on the next pass
                // both match and nothing is set.
                homePhone.getEditText().setText(presenter.getHomePhoneNumber());
            }
            if (!presenter.getMobilePhoneNumber().equals(mobilePhone.getContent())) {
                // Same rule for mobile: an already matching field is left untouched.
                mobilePhone.getEditText().setText(presenter.getMobilePhoneNumber());
            }
            if (!presenter.getWorkPhoneNumber().equals(businessPhone.getContent())) {
                // The business field is compared with and filled from the presenter's work number.
                businessPhone.getEditText().setText(presenter.getWorkPhoneNumber());
            }
            if (!presenter.getWorkPhoneExtension().equals(businessPhoneExt.getContent())) {
                // The extension is compared and filled on its own, independent of the business
                // number.
                businessPhoneExt.getEditText().setText(presenter.getWorkPhoneExtension());
            }
        }
    }
}
