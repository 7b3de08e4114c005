/*
 * Concrete binding for the bottom sheet layout. It holds only the list: it takes no variables,
 * watches no fields, and a rebind does nothing beyond clearing the dirty mask.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenBottomSheetBindingImpl extends FragmentRallarenBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the list, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 1);
    }

    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the single bit 0x1 is used; setting it marks one pass as due.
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
        // Returning false for every id tells the caller this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a reported change never schedules a rebind. With a local field
        // count of 0, nothing is registered to report one.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the mask in one locked block means no bit set by another thread
        // falls between the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
