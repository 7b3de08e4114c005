package com.norledex.googlepushpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public class FragmentGooglePushPayErrorMessageBindingImpl extends FragmentGooglePushPayErrorMessageBinding {

    /**
     * No included layouts. The sparse array maps each child view id to its slot in the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 is the root layout, slot 1 the title and slot 2 the message.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_pay_full_screen_error_title, 1);
        sViewsWithIds.put(R.id.google_pay_full_screen_error_message, 2);
    }

    public FragmentGooglePushPayErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGooglePushPayErrorMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the message before the title, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit starts set, so the binding reads as pending until invalidateAll resets the
        // flags and executeBindings clears them.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has found the views, and setRootTag then
        // marks the root as owned by this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout declares no variables; requestRebind schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything, since the layout binds no variables.
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
