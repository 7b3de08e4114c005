/*
 * Binds the w600dp variant of the credit-card transaction row, where a date container and a
 * divider exist but the separate row and transaction-details views do not. It maps ten child IDs
 * plus the root into an eleven-slot array and passes views to the base class in its parameter
 * order. The root is kept in a field of its own. Like the default variant, it has no variables or
 * expressions, so rebinding only clears the dirty flag.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norledex.app.R;

public class RowAccountsDetailsCreditCardTransactionBindingW600dpImpl extends RowAccountsDetailsCreditCardTransactionBinding {
    @SuppressWarnings("unused")
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // view IDs mapped to their slots in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is keyed by a literal integer rather than an R.id constant; the constructor
        // passes that slot on as the divider.
        sViewsWithIds.put(2131363034, 1);
        sViewsWithIds.put(R.id.date_container, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.row_extras, 4);
        sViewsWithIds.put(R.id.detail, 5);
        sViewsWithIds.put(R.id.credit_card_number, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.pending, 8);
        sViewsWithIds.put(R.id.chevron_container, 9);
        sViewsWithIds.put(R.id.chevron, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indices 1 to 10 from the map, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowAccountsDetailsCreditCardTransactionBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here row and transactionItemDetails get null. Slot 1 is cast to plain View to match the
        // base divider field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , null
            , (android.widget.RelativeLayout) bindings[4]
            , null
            );
        // The root fills slot 0 but is not passed up as row, so this field is the only reference
        // to it. Its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Same scheme as the default variant: one pending bit, then requestRebind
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
        // Reports success for any ID without storing a value.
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
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
