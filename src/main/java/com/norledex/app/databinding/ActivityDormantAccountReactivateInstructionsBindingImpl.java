/*
 * Concrete binding for the dormant-account instructions layout, built from a three-slot array that
 * mapBindings fills from the root. Slot 0 becomes coordinateLayout, slot 2 becomes the
 * instructions container, and slot 1, when present, becomes an included app-bar title binding. It
 * has no variables or observed fields, so its only state is a dirty flag that construction sets
 * through invalidateAll and executeBindings clears.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.norledex.app.R;
import com.norledex.framework.ui.databinding.LayoutAppbarTitleBinding;

public class ActivityDormantAccountReactivateInstructionsBindingImpl extends ActivityDormantAccountReactivateInstructionsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id; the constructor reads the other two slots as the root
        // and the included app bar.
        sViewsWithIds.put(R.id.dormant_account_reactivate_instructions_container, 2);
    }

    /**
     * Null when slot 1 is empty; code using the included app bar must check for null.
     */
    @Nullable
    private final LayoutAppbarTitleBinding mboundView0;

    private long mDirtyFlags;

    public ActivityDormantAccountReactivateInstructionsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityDormantAccountReactivateInstructionsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FrameLayout) bindings[2]);
        // Sets every bit dirty until invalidateAll narrows the flag to 1 and requests the first
        // pass.
        this.mDirtyFlags = -1L;
        // Resets the tag the root container carried in the inflated tree.
        this.coordinateLayout.setTag(null);
        Object mboundView01 = bindings[1];
        this.mboundView0 = mboundView01 != null ? LayoutAppbarTitleBinding.bind((View) mboundView01) : null;
        // Stores this binding on root so that it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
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
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated.
            this.mDirtyFlags = 0;
        }
    }
}
