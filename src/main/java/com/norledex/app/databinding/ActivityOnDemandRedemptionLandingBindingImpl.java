/*
 * Concrete binding for the redemption landing layout. The constructor maps the root's views once,
 * hands the progress bar to the superclass and marks the binding dirty. setVariable rejects every
 * id, and a rebind only clears the dirty flag.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.app.R;

/** The landing layout has no variables. */
public class ActivityOnDemandRedemptionLandingBindingImpl extends ActivityOnDemandRedemptionLandingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 in the mapped views array is the progress bar. Index 0 is the root, which is why
        // the array size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.on_demand_redemption_loading, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityOnDemandRedemptionLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityOnDemandRedemptionLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
