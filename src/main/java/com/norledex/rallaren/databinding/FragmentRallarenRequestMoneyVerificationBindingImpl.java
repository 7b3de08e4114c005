/*
 * Concrete binding for the verification screen: it maps six views from the layout, records changed
 * variables in dirty bits, and on each bind passes the button-bar model to
 * DialogFrameBindings.bindButtonbar together with the bar and its two buttons. The model and
 * presenter are stored and trigger a rebind, but executeBindings reads neither. Nothing is
 * observed, so field changes never schedule a bind.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenRequestMoneyVerificationBindingImpl extends FragmentRallarenRequestMoneyVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the views and slot 0 the root, hence the count of 7 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_request_money_verification_recipient, 1);
        sViewsWithIds.put(R.id.rallaren_request_money_verification_amount, 2);
        sViewsWithIds.put(R.id.rallaren_request_money_verification_account, 3);
        sViewsWithIds.put(R.id.buttonbar, 4);
        sViewsWithIds.put(R.id.button_left, 5);
        sViewsWithIds.put(R.id.button_right, 6);
    }

    /**
     * Bits: 0x1 model, 0x2 presenter, 0x4 button bar and 0x8 set by invalidateAll; guarded by the
     * lock on this binding.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenRequestMoneyVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenRequestMoneyVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable or LiveData is ever registered.
        super(bindingComponent, root, 0
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (LinearLayout) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough for hasPendingBindings and a rebind, so invalidateAll
            // uses a bit of its own rather than the setter bits.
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
        // Ids other than model and presenter return false and leave the binding unchanged.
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
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setButtonBar(@Nullable BindingButtonbarModel buttonBar) {
        // Stored before the bit is set, so the requested rebind reads it.
        this.mButtonBar = buttonBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // no BR id: set through this setter only
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no id can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setter called during the bind sets its bit again and causes
            // another pass.
            mDirtyFlags = 0;
        }
        // The button bar shows the model's left and right buttons, or is hidden without one.
        com.norledex.framework.ui.databinding.DialogFrameBindings.bindButtonbar(mButtonBar, buttonbar, buttonLeft, buttonRight);
    }
}
