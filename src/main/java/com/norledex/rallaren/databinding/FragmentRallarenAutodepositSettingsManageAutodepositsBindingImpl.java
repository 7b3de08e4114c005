/*
 * Concrete binding for the manage-autodeposits layout that binds no data. The constructor finds
 * the list by id, setVariable declines every id, and a rebind only clears the dirty mask.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentRallarenAutodepositSettingsManageAutodepositsBindingImpl extends FragmentRallarenAutodepositSettingsManageAutodepositsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the list, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.autodeposit_settings_manage_list, 1);
    }

    /**
     * -1 marks the binding as pending until its first pass clears the mask.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenAutodepositSettingsManageAutodepositsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAutodepositSettingsManageAutodepositsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no LiveData or observable.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xff sets every bit, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** A LiveData the layout reads changed: read it again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells the caller this layout declares no variables to set.
        return false;
    }

    /** The page fills its list itself. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
