/*
 * Binds the password-change information layout, which has no variables or expressions. It maps the
 * root, the tips text and the safety-tips button into fields, and keeps a dirty-flag word only to
 * report pending bindings. executeBindings simply clears that word, so after the first pass
 * hasPendingBindings returns false until invalidateAll runs again.
 */
package com.norledex.password.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public class FragmentPasswordChangeInformationBindingImpl extends FragmentPasswordChangeInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are located by id and land in slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.password_change_information_banking_safety_tips, 2);
    }
    private final LinearLayout mboundView0;

    public FragmentPasswordChangeInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordChangeInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 is the text, matching the id table above. Swapping them
        // would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just marks that a bind pass is due.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind. Clearing the flags lets hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
