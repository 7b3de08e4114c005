/*
 * Binds a layout whose root is a ConstraintLayout and which holds four views found by id: an edit
 * frame, a saved-cards list, a new-card button and a close button. The constructor maps the
 * inflated views into a five-slot array and passes them to the superclass. The layout declares no
 * variables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears that flag.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.ResourceIds;

public class LayoutSignOnSwitchCardBindingImpl extends LayoutSignOnSwitchCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array. Slot 0 is the root, so the four
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.edit_saved_card, 1);
        sViewsWithIds.put(ResourceIds.id.saved_cards_list_view, 2);
        sViewsWithIds.put(ResourceIds.id.new_card_button, 3);
        sViewsWithIds.put(ResourceIds.id.close_button, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutSignOnSwitchCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutSignOnSwitchCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order: slot 4 (close button) comes first, then
        // slots 1, 3 and 2, and each cast must match its parameter's type.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.norledex.component.button.PrimaryButtonComponent) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings reports true until executeBindings
        // runs.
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
        // No variables exist, so the value is ignored and true is returned for any id.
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
    /**
     * Starts with every bit set; invalidateAll narrows it to one bit, and executeBindings resets
     * it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
