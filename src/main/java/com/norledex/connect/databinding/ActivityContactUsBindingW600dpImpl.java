/*
 * Binding for the w600dp variant of activity_contact_us, chosen by the mapper when the root view's
 * tag is layout-w600dp/activity_contact_us_0. It takes the same three views as the default binding
 * and has no variables. Its rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings resets it to 0.
 */
package com.norledex.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.connect.ConnectResources;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding;

public class ActivityContactUsBindingW600dpImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nav_host_fragment is mapped to slot 2, the slot the constructor passes up as the
        // FragmentContainerView.
        sViewsWithIds.put(ConnectResources.id.nav_host_fragment, 2);
    }
    @Nullable
    private final LayoutAppbarTitleBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;

    /**
     * All bits set at start, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The bindings array has 3 slots: root at 0, the app bar title view at 1 and the nav host
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsBindingW600dpImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView)bindings[2]
        );
        final Object tmpView0;
        tmpView0 = (Object) bindings[1];
        // A null slot 1 leaves mboundView0 null instead of binding an app bar title.
        this.mboundView0 = (tmpView0 != null) ? LayoutAppbarTitleBinding.bind((View) tmpView0) : null;
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        // The container's tag is cleared once mapping is done; setRootTag then stores this binding
        // on the root view.
        this.mboundView01.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        // Any variable id is accepted and reported as set, though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the dirty flag is reset, since this layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
