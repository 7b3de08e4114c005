/*
 * Holds typed references to the views of the existing-client onboarding screen and runs the update
 * cycle for them. The static table assigns each view id a slot, and the public constructor has
 * mapBindings fill an array from the root view. The private constructor then casts each slot to
 * its view type and hands the views to the parent. The dirty-flag field links the lifecycle
 * methods: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.ResourceIds;

public class FragmentOnboardingExistingClientScreenBindingImpl extends FragmentOnboardingExistingClientScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 through 9, and each number must match
        // the index cast in the private constructor; for example sign_on_button goes to slot 5,
        // and bindings[5] is cast to PrimaryButtonComponent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.welcome_masthead, 1);
        sViewsWithIds.put(ResourceIds.id.scrollview, 2);
        sViewsWithIds.put(ResourceIds.id.sign_on_heading, 3);
        sViewsWithIds.put(ResourceIds.id.sign_on_info_button, 4);
        sViewsWithIds.put(ResourceIds.id.sign_on_button, 5);
        sViewsWithIds.put(ResourceIds.id.not_registered_textview, 6);
        sViewsWithIds.put(ResourceIds.id.register_button, 7);
        sViewsWithIds.put(ResourceIds.id.open_an_account_button, 8);
        sViewsWithIds.put(ResourceIds.id.explore_products_button, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOnboardingExistingClientScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root at index 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingExistingClientScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[8]
            , (com.norledex.component.button.TransparentButtonComponent) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[1]
            );
        // Slot 0 is not in the id table; the root is cast to CoordinatorLayout, so the layout root
        // must be that type or this cast throws.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first so that setRootTag can attach this binding to the root,
        // and a later lookup on that view finds this instance.
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings sets it to 0.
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
