/*
 * Concrete binding for activity_activate_card that wires up the root CoordinatorLayout, an
 * included app-bar binding and the fragment container, taken from the slot array that mapBindings
 * builds. It has no variables and no observed fields. Its dirty flag therefore only records
 * whether a rebind was requested: construction sets it through invalidateAll, requestRebind
 * schedules a pass, and executeBindings clears the flag without touching any view.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.app.R;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleIconBinding;

public class ActivityActivateCardBindingImpl extends ActivityActivateCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps fragment_container to slot 2 of the three-slot array; the constructor reads slot 0
        // as the root container and slot 1 as the included app bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    /**
     * Holds the root container from slot 0; the constructor's local variable of the same name
     * holds slot 1, not this value.
     */
    @NonNull
    private final CoordinatorLayout mboundView01;

    /**
     * Null when slot 1 is empty, so code using the included app bar must check for null.
     */
    @Nullable
    private final LayoutAppbarTitleIconBinding mboundView0;

    /**
     * Nonzero while a rebind is pending; read and written only under this object's lock.
     */
    private long mDirtyFlags;

    public ActivityActivateCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityActivateCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[2]);
        // Sets every bit so the object counts as dirty from the start, before invalidateAll
        // narrows the flag to 1.
        this.mDirtyFlags = -1L;
        Object mboundView01 = bindings[1];
        this.mboundView0 = mboundView01 != null ? LayoutAppbarTitleIconBinding.bind((View) mboundView01) : null;
        CoordinatorLayout mboundView02 = (CoordinatorLayout) bindings[0];
        // Clears the tag the root container carried in the inflated tree before the container is
        // stored.
        mboundView02.setTag(null);
        this.mboundView01 = mboundView02;
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flag.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since no field of this class holds a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the superclass was given a field count of 0), so a change never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; there are no expressions to apply to views.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
