/*
 * Fills the send-money verification screen on each binding pass. The from-account row gets its
 * label from a string resource and its name, number and balance from the presenter, and the button
 * bar model goes to the shared bar binder. The presenter is observed as local field 0, so any
 * property change it notifies starts a new pass, as does setting the model, presenter or button
 * bar. executeBindings reads none of the dirty bits and redraws everything each time, so the bits
 * only record whether a pass is pending.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenSendMoneyVerificationBindingImpl extends FragmentRallarenSendMoneyVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the views with ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirmation_text, 1);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_account_container, 2);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_account, 3);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_frequency, 4);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_starting_on, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_ends, 6);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_bank_account_transfer_method_information_banner, 7);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_direct_deposit_enabled_information_message, 8);
        sViewsWithIds.put(R.id.buttonbar, 9);
        sViewsWithIds.put(R.id.button_left, 10);
        sViewsWithIds.put(R.id.button_right, 11);
    }

    /**
     * Any nonzero value means a pass is pending; the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenSendMoneyVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSendMoneyVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the presenter, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (DataDisplayComponent) bindings[6]
            , (DataDisplayComponent) bindings[7]
            , (DataDisplayComponent) bindings[8]
            , (LinearLayout) bindings[9]
            , (Button) bindings[10]
            , (Button) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a pass as pending so the first frame shows the label and the button bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No setter uses 0x8, but any nonzero value is enough, because executeBindings rebinds
            // everything.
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
        // Only the model and presenter ids return true; any other id returns false.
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
        // Stored before the bit is set, so the pass it schedules reads it.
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
        this.mButtonBar = buttonBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // no BR id: set through this setter only
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The presenter (field 0) describes the account the money leaves.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // True tells the base class to schedule a pass. The bit set is the button bar's, which
            // executeBindings ignores like all the others.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.tools.RallarenMoveMoneyPresenter presenter = mPresenter;
        // Moves the observation to the current presenter; a null presenter removes it, so a
        // dropped presenter no longer starts passes.
        updateRegistration(0, presenter);
        // The label is set on every pass, with or without a presenter.
        rallarenSendMoneyVerificationAccount.getModel().setLabel(getRoot().getContext().getString(R.string.rallaren_label_from));
        // Without a presenter, the name, number and balance keep whatever they last showed.
        if (presenter != null) {
            rallarenSendMoneyVerificationAccount.getModel().setContent(presenter.getAccountDisplayName());
            rallarenSendMoneyVerificationAccount.setTertiaryDataText(presenter.getAccountNumber());
            rallarenSendMoneyVerificationAccount.getModel().setRightSecondaryDataText(presenter.getAccountBalance());
        }
        // The button bar shows the model's left and right buttons, or is hidden without one.
        com.norledex.framework.ui.databinding.DialogFrameBindings.bindButtonbar(mButtonBar, buttonbar, buttonLeft, buttonRight);
    }
}
