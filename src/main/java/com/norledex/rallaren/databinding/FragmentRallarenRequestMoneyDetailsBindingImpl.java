package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.framework.views.component.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;

public class FragmentRallarenRequestMoneyDetailsBindingImpl extends FragmentRallarenRequestMoneyDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_request_money_details_container, 1);
        sViewsWithIds.put(R.id.rallaren_request_money_details_recipient_container, 2);
        sViewsWithIds.put(R.id.rallaren_request_money_details_recipient, 3);
        sViewsWithIds.put(R.id.rallaren_request_money_details_account_container, 4);
        sViewsWithIds.put(R.id.rallaren_request_money_details_account, 5);
        sViewsWithIds.put(R.id.rallaren_request_money_details_amount_container, 6);
        sViewsWithIds.put(R.id.rallaren_request_money_details_message_box, 7);
        sViewsWithIds.put(R.id.rallaren_request_money_invoice_due_date, 8);
        sViewsWithIds.put(R.id.rallaren_request_money_details_existing_relationship_checkbox, 9);
        sViewsWithIds.put(R.id.rallaren_request_money_details_add_notification_preference_button, 10);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenRequestMoneyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenRequestMoneyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (StateContainerComponent) bindings[6]
            , (TextBoxComponent) bindings[7]
            , (DateComponent) bindings[8]
            , (CheckBox) bindings[9]
            , (Button) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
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
