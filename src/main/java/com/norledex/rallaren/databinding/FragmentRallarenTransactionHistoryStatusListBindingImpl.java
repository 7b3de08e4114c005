/*
 * Binds the status list layout to its presenter using one dirty bit. setPresenter sets bit 0x1 and
 * requests a rebind. executeBindings then calls presenter.bind with the date filter TextView, but
 * only when that bit is set and a presenter exists. Unlike the stop-reclaim binding, it registers
 * no listener on the presenter, so later changes inside the presenter do not trigger a bind here.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.rallaren.R;
import com.norledex.rallaren.transactionhistory.presenters.RallarenTransactionHistoryPresenter;

public class FragmentRallarenTransactionHistoryStatusListBindingImpl extends FragmentRallarenTransactionHistoryStatusListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4, in the order the superclass constructor takes them. Slot 0 is the root,
        // which gives the count of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_transaction_history_status_date_filter, 1);
        sViewsWithIds.put(R.id.rallaren_transaction_history_statuses_list, 2);
        sViewsWithIds.put(R.id.rallaren_transaction_history_no_statuses_message, 3);
        sViewsWithIds.put(R.id.moreInfo, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenTransactionHistoryStatusListBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenTransactionHistoryStatusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ListView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 includes bit 0x1, so a full invalidation also reruns presenter.bind when a
            // presenter is set.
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
        // Only the presenter variable is known here; returning false for any other id tells the
        // caller it was not set.
        if (BR.presenter == variableId) {
            setPresenter((RallarenTransactionHistoryPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenTransactionHistoryPresenter presenter) {
        // Assigned before the bit is set, so the pass that the bit triggers reads the new
        // presenter.
        this.mPresenter = presenter;
        synchronized(this) {
            // The OR keeps any other bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules the bind directly instead of calling invalidateAll, which would mark every
        // bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setPresenter call during this pass
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setPresenter(null) sets 0x1, but the null check skips bind, so the date filter
        // keeps whatever it last showed.
        if ((dirtyFlags & 0x1L) != 0 && mPresenter != null) {
            mPresenter.bind(rallarenTransactionHistoryStatusDateFilter);
        }
    }

}
