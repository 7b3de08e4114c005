/*
 * Concrete binding for the landing layout. mapBindings walks the inflated tree once, filling an
 * array with the root and the four views listed in sViewsWithIds, and the constructor hands those
 * views to the base class. With no variables or observed fields, the dirty flag only records
 * whether a pass is pending, and executeBindings just clears it.
 */
package com.norledex.googlepushpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.googlepushpay.R;

/** The landing layout has no variables: the binding only finds its views. */
public class FragmentGooglePayLandingBindingImpl extends FragmentGooglePayLandingBinding {

    /**
     * With no included layouts, mapBindings searches the tree only for the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so these run
        // from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.google_push_pay_top_message, 1);
        sViewsWithIds.put(R.id.google_pay_info_button, 2);
        sViewsWithIds.put(R.id.google_pay_cant_see_card, 3);
        sViewsWithIds.put(R.id.google_push_pay_eligible_cards_recycler_view, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentGooglePayLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGooglePayLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since nothing else is tracked.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
