/*
 * Concrete data binding for the client data integrity activity layout. The layout declares no
 * bound variables or observed fields, so a binding pass only clears the dirty state. The
 * constructor maps the layout's views into an array indexed by slot and gives the container and
 * root to the abstract parent. It then wraps an included app bar layout, if one is present, in its
 * own binding.
 */
package com.norledex.cdi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.ResourceIds;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding;

public class ActivityClientdataintegrityBindingImpl extends ActivityClientdataintegrityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This puts the container view in slot 2 of the mapped array. The root coordinator layout
        // sits in slot 0 and the included app bar in slot 1, which is why three slots are
        // requested below.
        sViewsWithIds.put(ResourceIds.id.client_data_integrity_container, 2);
    }

    private final @Nullable
    LayoutAppbarTitleIconBinding mboundView0;

    /**
     * Any nonzero value means a binding pass is pending; 0 means the views are up to date.
     */
    private long mDirtyFlags = -1L;

    public ActivityClientdataintegrityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityClientdataintegrityBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (CoordinatorLayout) bindings[0]
        );
        // Clears the tag the layout put on the root for view lookup, now that the view has been
        // mapped.
        coordinateLayout.setTag(null);
        Object boundView0 = bindings[1];
        // When slot 1 was not filled, no app bar binding is kept and the field stays null.
        mboundView0 = boundView0 != null ? LayoutAppbarTitleIconBinding.bind((View) boundView0) : null;
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, but stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
