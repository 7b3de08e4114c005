package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.frequency.FrequencyComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.state.StateComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenSendMoneyDetailsBindingImpl extends FragmentRallarenSendMoneyDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_send_money_details_container, 1);
        sViewsWithIds.put(R.id.state_container_component_state, 2);
        sViewsWithIds.put(R.id.rallaren_send_money_details_account_container, 3);
        sViewsWithIds.put(R.id.rallaren_send_money_details_account, 4);
        sViewsWithIds.put(R.id.rallaren_send_money_details_recipient_container, 5);
        sViewsWithIds.put(R.id.rallaren_send_money_details_recipient, 6);
        sViewsWithIds.put(R.id.rallaren_send_money_details_amount_container, 7);
        sViewsWithIds.put(R.id.rallaren_send_money_details_transfer_method, 8);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_question_container, 9);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_container, 10);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer, 11);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation_container, 12);
        sViewsWithIds.put(R.id.rallaren_send_money_details_security_answer_confirmation, 13);
        sViewsWithIds.put(R.id.rallaren_send_money_details_notify_recipient_language_preference, 14);
        sViewsWithIds.put(R.id.rallaren_send_money_details_message, 15);
        sViewsWithIds.put(R.id.rallaren_bank_account_header_info_button, 16);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number, 17);
        sViewsWithIds.put(R.id.rallaren_add_bank_account_account_number_confirmation, 18);
        sViewsWithIds.put(R.id.rallaren_starting_date_component, 19);
        sViewsWithIds.put(R.id.rallaren_frequency, 20);
        sViewsWithIds.put(R.id.frequency, 21);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_alert, 22);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenSendMoneyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenSendMoneyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (StateComponent) bindings[2]
            , (StateContainerComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (StateContainerComponent) bindings[5]
            , (DataDisplayComponent) bindings[6]
            , (StateContainerComponent) bindings[7]
            , (DataDisplayComponent) bindings[8]
            , (StateContainerComponent) bindings[9]
            , (StateContainerComponent) bindings[10]
            , (TextFieldComponent) bindings[11]
            , (StateContainerComponent) bindings[12]
            , (TextFieldComponent) bindings[13]
            , (DataDisplayRowComponent) bindings[14]
            , (TextBoxComponent) bindings[15]
            , (ImageButton) bindings[16]
            , (TextFieldComponent) bindings[17]
            , (TextFieldComponent) bindings[18]
            , (DateComponent) bindings[19]
            , (FrameLayout) bindings[20]
            , (FrequencyComponent) bindings[21]
            , (ComposeView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0xfL;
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
        if (BR.buttonModel == variableId) {
            setButtonModel((BindingDialogHeaderIconModel) variable);
            return true;
        }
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
    public void setButtonModel(@Nullable BindingDialogHeaderIconModel buttonModel) {
        this.mButtonModel = buttonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonModel);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RallarenMoveMoneyViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout carries no binding expressions: its screen fills the views itself. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
