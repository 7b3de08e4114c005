/*
 * Wires the root and the two id views of the landing settings layout into the binding. It keeps
 * only a pending-bind flag, because the layout has no variables or observed fields. setVariable
 * and onFieldChange always return false, and executeBindings does nothing except clear the flag
 * under the instance lock.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;

public class FragmentRallarenLandingSettingsBindingImpl extends FragmentRallarenLandingSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2, and mapBindings is asked for
        // three slots to match.
        sViewsWithIds.put(R.id.rallaren_landing_settings_profile, 1);
        sViewsWithIds.put(R.id.rallaren_landing_settings_autodeposit, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenLandingSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenLandingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which is why
        // onFieldChange can ignore every call.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces one binding pass, so the flag is set now and cleared when executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
