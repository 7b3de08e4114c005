/*
 * Binds the default credit-card transaction row. It maps nine child view IDs, plus the root, into
 * an array and hands those views to the base class. It then tracks pending binds with a dirty
 * flag. The layout declares no variables or expressions, so a rebind only clears that flag and
 * changes no view.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norledex.app.R;

public class RowAccountsDetailsCreditCardTransactionBindingImpl extends RowAccountsDetailsCreditCardTransactionBinding {
    @SuppressWarnings("unused")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view IDs mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is not in the map: mapBindings puts the root there, and the constructor passes it
        // on as row.
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.row_extras, 2);
        sViewsWithIds.put(R.id.transaction_item_details, 3);
        sViewsWithIds.put(R.id.detail, 4);
        sViewsWithIds.put(R.id.credit_card_number, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.pending, 7);
        sViewsWithIds.put(R.id.chevron_container, 8);
        sViewsWithIds.put(R.id.chevron, 9);
    }

    public RowAccountsDetailsCreditCardTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9, so the root and every mapped index
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowAccountsDetailsCreditCardTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the base parameter order, e.g. amount from slot 6 and chevron from
        // slot 9. dateContainer and divider get null because this layout maps no such views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.TextView) bindings[4]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on the same view can find it.
        this.row.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one pending bit; requestRebind then
                // schedules executeBindings.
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
        // Accepts any variable ID and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change is ever
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only resets the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
