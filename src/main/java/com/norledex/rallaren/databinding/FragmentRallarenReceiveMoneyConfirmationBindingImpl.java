/*
 * Connects the receive-money confirmation layout's two text views to a view model, an active
 * transfer and a presenter. Each setter stores its value, sets one bit in mDirtyFlags (0x1 view
 * model, 0x2 transfer, 0x4 presenter) and schedules a rebind. executeBindings only clears the
 * flags, so no view is written from these variables. The bit order differs from the receive-money
 * binding, where the transfer is 0x1.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.R;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel;

public class FragmentRallarenReceiveMoneyConfirmationBindingImpl extends FragmentRallarenReceiveMoneyConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 must match the casts in the private constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_receive_money_confirmation_remittance_info, 1);
        sViewsWithIds.put(R.id.rallaren_receive_money_confirmation_auto_deposit_settings, 2);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenReceiveMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 3 covers the root slot and the two id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenReceiveMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is outside the three setter bits; it only makes hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags = 0x8L;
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
        // Null passes the casts; a value of the wrong type throws ClassCastException; unknown ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((RallarenReceiveMoneyViewModel) variable);
            return true;
        }
        if (BR.activeTransfer == variableId) {
            setActiveTransfer((EmtTransfer) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenReceiveMoneyPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RallarenReceiveMoneyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActiveTransfer(@Nullable EmtTransfer activeTransfer) {
        this.mActiveTransfer = activeTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing but the setters
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading it, so the views keep what the layout set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
