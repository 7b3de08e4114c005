/*
 * Binds the stop-transfer terms layout, whose only bound view is its root TextView, to one fixed
 * string resource. A single dirty bit, guarded by synchronizing on this binding, records whether
 * the text needs writing. invalidateAll sets the bit and schedules a rebind. executeBindings takes
 * and clears the bit under the lock, then sets the text through VisibilityBindingAdapter. The
 * layout has no variables and no observed fields, so onFieldChange always returns false.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cj.VisibilityBindingAdapter;

import com.pcfinancial.mobile.R;

public class FragmentRallarenStopTransferTermsBindingImpl extends FragmentRallarenStopTransferTermsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRallarenStopTransferTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One binding slot, for the root TextView at index 0; there are no included layouts or
        // id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenStopTransferTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.termsAndConditionsText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for the terms text.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an invalidateAll that arrives during
            // binding sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is resolved through the TextView's own resources.
            cj.VisibilityBindingAdapter.setText(this.termsAndConditionsText, termsAndConditionsText.getResources().getString(R.string.rallaren_stop_transfer_terms));
        }
    }

    // All bits set: every binding is dirty until the first executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
