/*
 * Concrete binding for the terms and conditions layout, which has no variables, no observable
 * fields and no bound expressions. The constructor maps only the root, clears the root's tag, tags
 * it for the library and requests one bind. executeBindings only resets the dirty flags, so every
 * bind pass writes nothing to the views.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** Binds fragment_rallaren_terms_and_conditions.xml: maps its views; the layout has no bound expressions. */
public class FragmentRallarenTermsAndConditionsBindingImpl extends FragmentRallarenTermsAndConditionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no ids to collect.
        // mapBindings, given a count of 1, therefore fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRallarenTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The root is then taken from bindings[0].
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one pending bit, so hasPendingBindings reports true until the next
            // executeBindings.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole bind, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Although declared last, this field is initialised before the constructor body runs, so the
     * constructor's invalidateAll still narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
