/*
 * Concrete binding for the email-address layout: it looks up the four id'd views and tracks a
 * view-model change in a dirty-flag bit set. No view reads a bound value: executeBindings only
 * clears the flags, and onFieldChange reports no change because no local field is registered.
 * Setting the view model still marks bit 0x1, notifies listeners and requests a rebind, so
 * hasPendingBindings is true until the next pass.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.BR;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public class FragmentRallarenAddContactEmailaddressBindingImpl extends FragmentRallarenAddContactEmailaddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.email_address_component, 1);
        sViewsWithIds.put(R.id.email_address_container, 2);
        sViewsWithIds.put(R.id.email_address_set_recycler, 3);
        sViewsWithIds.put(R.id.action_button, 4);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenAddContactEmailaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus the four id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAddContactEmailaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is watched.
        super(bindingComponent, root, 0
            , (TextFieldComponent) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so bind(view) returns this binding for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; 0x1 marks the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction, since the constructor calls invalidateAll, until
            // executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RallarenAddContactViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RallarenAddContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field exists, so no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags turns hasPendingBindings false; no view is written.
            mDirtyFlags = 0;
        }
    }
}
