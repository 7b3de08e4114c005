/*
 * Implements the welcome-screen binding by locating twelve views, the root and eleven named ones,
 * and passing the eleven named views to the parent. The static table sends each view id to a slot,
 * and mapBindings fills an array from the root. The private constructor casts the slots in the
 * parent's argument order, which differs from slot order. A single dirty flag, set by
 * invalidateAll and cleared by executeBindings, drives hasPendingBindings, and no variables or
 * observable fields are bound.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.ResourceIds;

public class FragmentOnboardingWelcomeScreenBindingImpl extends FragmentOnboardingWelcomeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the ids here, not the constructor's argument order:
        // already_client_button is slot 8 yet is the first view argument, and
        // background_image_view is slot 1 but the second.
        sViewsWithIds.put(ResourceIds.id.background_image_view, 1);
        sViewsWithIds.put(ResourceIds.id.onboarding_welcome_screen_header, 2);
        sViewsWithIds.put(ResourceIds.id.open_shadow_img, 3);
        sViewsWithIds.put(ResourceIds.id.open_account_button, 4);
        sViewsWithIds.put(ResourceIds.id.onboarding_welcome_screen_footer, 5);
        sViewsWithIds.put(ResourceIds.id.info, 6);
        sViewsWithIds.put(ResourceIds.id.get_started_textview, 7);
        sViewsWithIds.put(ResourceIds.id.already_client_button, 8);
        sViewsWithIds.put(ResourceIds.id.not_registered_textview, 9);
        sViewsWithIds.put(ResourceIds.id.register_button, 10);
        sViewsWithIds.put(ResourceIds.id.welcome_masthead, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOnboardingWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root at index 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norledex.component.button.PrimaryReversedButtonComponent) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.norledex.component.button.SecondaryReversedButtonComponent) bindings[10]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[11]
            );
        // The root is cast to CoordinatorLayout and kept only in this private field; it is not one
        // of the parent's public views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so the first executeBindings clears it to 0
        // and hasPendingBindings then returns false.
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
