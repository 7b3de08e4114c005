/*
 * Concrete binding for the send-money confirmation layout: it maps seven views and keeps dirty
 * bits for the model and presenter. Setting either variable marks its bit and requests a rebind.
 * executeBindings only clears those bits, so that pass writes nothing to the views.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenSendMoneyConfirmationBindingImpl extends FragmentRallarenSendMoneyConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 hold the seven views and slot 0 the root; the count of 8 in the public
     * constructor covers both.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_account, 1);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_frequency, 2);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_starting_on, 3);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_ends, 4);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_track_transaction, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_confirmation_stopping_bank_transfer_warning, 6);
        sViewsWithIds.put(R.id.rallaren_one_time_transaction_save_contact, 7);
    }

    /**
     * Bits: 0x1 model, 0x2 presenter and 0x4 set by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenSendMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSendMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed.
        super(bindingComponent, root, 0
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A non-zero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x4L;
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
        // Other ids return false and leave the binding unchanged.
        if (BR.model == variableId) {
            setModel((RallarenMoveMoneyViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenMoveMoneyPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel model) {
        // Stored before the dirty bit, so the rebind sees it; getModel returns it.
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        // The same steps as setModel, but with bit 0x2.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, and hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
