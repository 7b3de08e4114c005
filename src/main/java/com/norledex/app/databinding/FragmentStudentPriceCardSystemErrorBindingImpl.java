/*
 * Concrete binding for the system-error layout, which has no variables and no observed fields. The
 * public constructor has mapBindings place the root and the two ID-tagged TextViews in a
 * three-slot array. The private constructor forwards those views, tags the root and marks the
 * binding dirty. executeBindings only clears the dirty flag, because nothing is written to the
 * views.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public class FragmentStudentPriceCardSystemErrorBindingImpl extends FragmentStudentPriceCardSystemErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to array slots; slot 0 holds the root, 1 the title and 2 the message.
        sViewsWithIds.put(R.id.student_price_card_system_error_title, 1);
        sViewsWithIds.put(R.id.student_price_card_system_error_message, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentStudentPriceCardSystemErrorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Array size 3 holds the root and two views; sIncludes is null because there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStudentPriceCardSystemErrorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields; slot 2, the message, goes first to match the superclass order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, since invalidation is the only source of change.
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
        // Every variable ID is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields exist.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings is false; the views keep their inflated content.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
