/*
 * Connects the request-money confirmation layout's account display and track-transfer text to a
 * RallarenMoveMoneyViewModel and a RallarenMoveMoneyPresenter. setModel sets bit 0x1 and
 * setPresenter sets bit 0x2 of mDirtyFlags, each after storing its value and before scheduling a
 * rebind. executeBindings only clears the flags, so neither variable is written to a view here.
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

public class FragmentRallarenRequestMoneyConfirmationBindingImpl extends FragmentRallarenRequestMoneyConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 holds the account display and slot 2 the text view, matching the casts in the private
     * constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_request_money_confirmation_account, 1);
        sViewsWithIds.put(R.id.rallaren_request_money_confirmation_track_transfer, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenRequestMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenRequestMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DataDisplayComponent) bindings[1]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies outside the two setter bits and only keeps hasPendingBindings true until
            // the next pass.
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
        // Null passes the casts; a wrong type throws ClassCastException; ids other than model and
        // presenter return false.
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
        // No observable fields are registered, so only the setters request rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all bits without reading them, so the views keep their layout values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
