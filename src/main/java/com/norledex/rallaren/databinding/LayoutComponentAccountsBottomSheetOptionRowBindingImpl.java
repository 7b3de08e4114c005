/*
 * Maps the option row's root and two id'd views into the base binding's fields. A single dirty bit
 * is kept because the layout declares no variables. The constructor sets that bit and requests a
 * rebind, and executeBindings only clears it, which is all hasPendingBindings checks.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** Binds layout_component_accounts_bottom_sheet_option_row.xml: maps its views; the layout has no bound expressions. */
public class LayoutComponentAccountsBottomSheetOptionRowBindingImpl extends LayoutComponentAccountsBottomSheetOptionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these two ids take slots 1 and 2 of the 3-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.accounts_bottom_sheet_row_component, 1);
        sViewsWithIds.put(R.id.accounts_bottom_sheet_info, 2);
    }

    public LayoutComponentAccountsBottomSheetOptionRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutComponentAccountsBottomSheetOptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it instead of
        // mapping again.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to write; clearing the bit is what makes hasPendingBindings turn
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs field initializers right after the super call and before the constructor body, so
     * the all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
