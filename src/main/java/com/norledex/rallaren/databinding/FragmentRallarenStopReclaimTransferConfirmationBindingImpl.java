/*
 * Concrete binding for the confirmation layout: it keeps the presenter and the usual dirty-bit
 * bookkeeping, but its bind pass writes no views. The setter marks bit 0x1 and requests a rebind.
 * executeBindings only clears the bits, so hasPendingBindings turns false after each pass.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;

public class FragmentRallarenStopReclaimTransferConfirmationBindingImpl extends FragmentRallarenStopReclaimTransferConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is empty, so mapBindings fills only slot 0 with the root.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenStopReclaimTransferConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenStopReclaimTransferConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 sets the presenter bit and one more bit; either keeps hasPendingBindings true
            // until the next pass.
            mDirtyFlags = 0x3L;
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
        // Only the presenter id is accepted; any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((RallarenStopTransferDetailPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so there is nothing to react to.
        return false;
    }

    /** The layout carries no binding expressions: its screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; it ends the pending state left by the setter or by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
