/*
 * Binds the eligible-transaction row. It maps ten child IDs and the root into an eleven-slot
 * array, passes those views to the base class, and tracks pending binds with a dirty flag. No
 * variables or expressions are declared, so executing bindings only clears that flag.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norledex.app.R;

public class RowAccountsDetailsEligibleTransactionBindingImpl extends RowAccountsDetailsEligibleTransactionBinding {
    @SuppressWarnings("unused")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view IDs mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, which mapBindings fills and the constructor passes as row.
        sViewsWithIds.put(R.id.divider_top, 1);
        sViewsWithIds.put(R.id.row_extras, 2);
        sViewsWithIds.put(R.id.transaction_status_header_loading_container, 3);
        sViewsWithIds.put(R.id.transaction_status_header, 4);
        sViewsWithIds.put(R.id.transaction_item_details, 5);
        sViewsWithIds.put(R.id.detail, 6);
        sViewsWithIds.put(R.id.credit_card_number, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.chevron_container, 9);
        sViewsWithIds.put(R.id.chevron, 10);
    }

    public RowAccountsDetailsEligibleTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root at 0 and the mapped indices 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowAccountsDetailsEligibleTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: amount comes from slot 8, and the loading container from slot 3, cast to
        // LoadableLinearLayout. Every base parameter receives a view; none is null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.norledex.framework.ui.views.LoadableLinearLayout) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root.
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single pending bit and schedules a
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
