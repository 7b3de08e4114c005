/*
 * Implements the non-client onboarding binding. The static table gives each view id a slot,
 * mapBindings fills an array from the root, and the private constructor casts the slots into the
 * parent's four view fields. mDirtyFlags ties the update methods together: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.ResourceIds;

public class FragmentOnboardingNonClientBindingImpl extends FragmentOnboardingNonClientBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 must match the indices cast in the private constructor; for example
        // explore_products_button takes slot 4, which becomes the TransparentButtonComponent
        // argument.
        sViewsWithIds.put(ResourceIds.id.welcome_masthead, 1);
        sViewsWithIds.put(ResourceIds.id.scrollview, 2);
        sViewsWithIds.put(ResourceIds.id.open_an_account_button, 3);
        sViewsWithIds.put(ResourceIds.id.explore_products_button, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOnboardingNonClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root at index 0 and the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingNonClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TransparentButtonComponent) bindings[4]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag lets setRootTag attach this binding to the root view, so a later
        // lookup on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 1, so a pending bind is reported until executeBindings
        // sets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
