/*
 * Concrete binding for the payee empty-list layout, keeping a dirty-flag bitmask guarded by this
 * object's lock. Setting the variable, directly or through setVariable with id 104, sets bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the mask, then passes
 * errorMessageVisible to VisibilityBindingAdapter.setViewVisibility for the message view if either
 * bit was set.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cj.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

public class StubBillpaymentPayeeEmptylistBindingImpl extends StubBillpaymentPayeeEmptylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title is found by its id, at slot 2. The root ScrollView at slot 0 and message at
        // slot 1 have no entry in this table.
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StubBillpaymentPayeeEmptylistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StubBillpaymentPayeeEmptylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the visibility even while
        // errorMessageVisible is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under id 104 that is not a Boolean throws ClassCastException. Any other id
        // returns false and leaves the state unchanged.
        if (104 == variableId) {
            setErrorMessageVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorMessageVisible(@Nullable Boolean ErrorMessageVisible) {
        // Example: on a clean binding, setErrorMessageVisible(true) turns the mask from 0 to 0x1,
        // so the next executeBindings calls setViewVisibility(message, true).
        this.mErrorMessageVisible = ErrorMessageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter running after this point
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean errorMessageVisible = mErrorMessageVisible;
        if ((dirtyFlags & 0x3L) != 0) {

                VisibilityBindingAdapter.setViewVisibility(this.message, errorMessageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMessageVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
