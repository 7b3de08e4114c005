/*
 * Binding for the default activity_contact_us layout, chosen by the mapper when the root view's
 * tag is layout/activity_contact_us_0. It takes three views out of the inflated tree and holds no
 * variables. Its rebind cycle only sets and clears a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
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

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nav_host_fragment lands in slot 2 of the bindings array, which the constructor casts to
        // FragmentContainerView.
        sViewsWithIds.put(ConnectResources.id.nav_host_fragment, 2);
    }
    @Nullable
    private final LayoutAppbarTitleBinding mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView01;

    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, slot 1 the app bar title view,
        // slot 2 the nav host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView)bindings[2]
        );
        final Object tmpView0;
        tmpView0 = (Object) bindings[1];
        // Slot 1 may be null, and then no app bar title binding is created.
        this.mboundView0 = (tmpView0 != null) ? LayoutAppbarTitleBinding.bind((View) tmpView0) : null;
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        // The root container's tag is cleared after mapping, and setRootTag then records this
        // binding on the root view.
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
        // Nothing is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flag that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
