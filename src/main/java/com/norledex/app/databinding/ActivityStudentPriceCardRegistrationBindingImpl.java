/*
 * Binds an activity layout through the data-binding base class. mapBindings fills three view
 * slots, the base constructor receives the coordinator root and the container FrameLayout, and an
 * included app bar layout is bound on its own. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings, which updates no views.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norledex.app.R;

public class ActivityStudentPriceCardRegistrationBindingImpl extends ActivityStudentPriceCardRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // FrameLayout passed to the base class from index 2
        sViewsWithIds.put(R.id.student_price_card_registration_container, 2);
    }
    @Nullable
    private final com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding mboundView1;

    public ActivityStudentPriceCardRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root coordinator, slot 1 the included layout's root view, and slot 2
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityStudentPriceCardRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.coordinateLayout.setTag(null);
        Object temp0 = bindings[1];
        // A null slot 1 leaves mboundView1 null instead of failing.
        this.mboundView1 = (temp0 == null) ? null : com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding.bind((View) temp0);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id and discards the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true until invalidateAll narrows the
     * flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
