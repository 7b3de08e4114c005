/*
 * Concrete binding for the enrollment layout. It maps the root's views by id into the base class's
 * three fields, then runs the usual dirty-flag cycle with nothing to bind. invalidateAll sets the
 * single flag bit and requests a rebind, and executeBindings only clears it, so hasPendingBindings
 * turns false after the first pass. setVariable and onFieldChange reject every input because the
 * layout has no variables or observed fields.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/** The enrollment layout has no variables: its texts are set by the enrollment screen. */
public class FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl extends FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the views start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.micro_mobile_insights_enrollment_status_description, 1);
        sViewsWithIds.put(R.id.micro_mobile_insights_enrollment_status_disclaimer, 2);
        sViewsWithIds.put(R.id.micro_mobile_insights_enrollment_status_switch, 3);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root in slot 0 plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSystemaccessMicromobileinsightsEnrollmentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (SwitchCompat) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses.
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
        // Returns false so the caller knows this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is what makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }
}
