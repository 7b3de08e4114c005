/*
 * Maps the five view ids onto the base class's fields and runs one kind of update. On each rebind
 * it reads the model's error visibility, and the first time both text fields have edit texts it
 * attaches a watcher to each. After that, every change in the e-mail or phone field is written
 * into whichever model is bound at that moment. A single dirty bit marks that a rebind is due:
 * setModel and invalidateAll set it, and executeBindings clears it.
 */
package com.norledex.googlepushpay.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.googlepushpay.R;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.googlepushpay.views.GooglePayContactFieldContainer;

/**
 * Keeps the model's e-mail address and mobile phone in step with what is typed, and shows the
 * error message as the model's error visibility says.
 */
public class FragmentGooglePayContactInformationBindingImpl extends FragmentGooglePayContactInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are indexes into the array that mapBindings fills; index 0 holds the root,
        // so the five views take 1 to 5.
        sViewsWithIds.put(R.id.google_pay_error_message, 1);
        sViewsWithIds.put(R.id.google_pay_add_email_address_container, 2);
        sViewsWithIds.put(R.id.google_pay_customer_email_address, 3);
        sViewsWithIds.put(R.id.google_pay_add_mobile_number_container, 4);
        sViewsWithIds.put(R.id.google_pay_customer_mobile_phone, 5);
    }

    private long mDirtyFlags = -1;
    private boolean watchersAdded;

    public FragmentGooglePayContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // An array size of 6 covers the root plus the five listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGooglePayContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (GooglePayContactFieldContainer) bindings[2]
            , (TextFieldComponent) bindings[3]
            , (GooglePayContactFieldContainer) bindings[4]
            , (TextFieldComponent) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag ties the root view to this binding.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind before any model is set;
        // executeBindings returns early until a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and stands for the model, so every rebind redoes the whole
            // update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is refused by returning false, which tells the caller the variable
        // was not used.
        if (BR.model == variableId) {
            setModel((GooglePushPayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable GooglePushPayViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // ORed in rather than assigned, so a flag already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observable field is
        // registered and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the model is read, so a setModel that arrives during the update marks
            // the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        GooglePushPayViewModel model = mModel;
        if (model == null) {
            return;
        }
        // The value is read once per rebind rather than observed, so a change to it takes effect
        // on the next rebind.
        Integer visibility = model.getErrorMessageVisibility().getValue();
        // A null value, such as before any value is set, hides the message.
        googlePayErrorMessage.setVisibility(visibility != null ? visibility : View.GONE);
        // The flag stops a second pair of watchers being added on later rebinds, and the null
        // checks hold off until both edit texts exist.
        if (!watchersAdded && googlePayCustomerEmailAddress.getEditText() != null
                && googlePayCustomerMobilePhone.getEditText() != null) {
            watchersAdded = true;
            googlePayCustomerEmailAddress.getEditText().addTextChangedListener(new FieldWatcher(this, true));
            googlePayCustomerMobilePhone.getEditText().addTextChangedListener(new FieldWatcher(this, false));
        }
    }

    /** Copies what is typed in one field into the bound model. */
    private static final class FieldWatcher implements TextWatcher {
        private final FragmentGooglePayContactInformationBindingImpl binding;
        private final boolean email;

        FieldWatcher(FragmentGooglePayContactInformationBindingImpl binding, boolean email) {
            this.binding = binding;
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the binding's current model on each edit, so after setModel with another model
            // the edits go to the new one, and with no model they are dropped.
            GooglePushPayViewModel model = binding.mModel;
            if (model == null) {
                return;
            }
            if (email) {
                model.setEmailAddress(s.toString());
            } else {
                model.setMobilePhone(s.toString());
            }
        }
    }
}
