/*
 * Concrete binding for one autodeposit settings row. Setting a presenter or a listener, through
 * setVariable or through its setter, stores it in a field, sets its own dirty bit (0x2 or 0x4) and
 * requests a rebind. executeBindings then clears every bit. When a presenter is present, it writes
 * the handle, account, status text, colour and icon, and the action button's icon, description,
 * tag and listener.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType;
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter;

/**
 * The views come from mapBindings once and never change; only the presenter and the listener vary.
 */
public class RowRallarenAutodepositSettingsAutodepositBindingImpl extends RowRallarenAutodepositSettingsAutodepositBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slots 1 to 6 of the mapped array, in the order the superclass constructor
        // takes its views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autodeposit_row_status_icon, 1);
        sViewsWithIds.put(R.id.autodeposit_row_handle, 2);
        sViewsWithIds.put(R.id.autodeposit_row_account, 3);
        sViewsWithIds.put(R.id.autodeposit_row_status, 4);
        sViewsWithIds.put(R.id.autodeposit_row_substatus, 5);
        sViewsWithIds.put(R.id.autodeposit_row_action, 6);
    }

    private long mDirtyFlags = -1;

    public RowRallarenAutodepositSettingsAutodepositBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowRallarenAutodepositSettingsAutodepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageButton) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared and replaced by this binding, so a bind on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the low eight bits, which cover the 0x1, 0x2 and 0x4 flags.
            mDirtyFlags = 0xffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** A LiveData the layout reads changed: read it again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout declares, which tells a generic caller
        // whether the variable applied; a value of the wrong type throws ClassCastException.
        if (com.norledex.android.mobi.banking.BR.presenter == variableId) {
            setPresenter((RallarenAutodepositSettingsManageAutodepositsPresenter) variable);
            return true;
        }
        if (com.norledex.android.mobi.banking.BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenAutodepositSettingsManageAutodepositsPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // The bit is ORed in, so flags already set by other changes survive until the rebind
            // clears them.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    /**
     * The registration's address or number, account and status (text, sub-status, icon, colour);
     * the action button (edit or cancel, by status) carries the row's presenter to the listener.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The presenter is read into a local once, so the whole pass uses a single presenter.
        RallarenAutodepositSettingsManageAutodepositsPresenter presenter = mPresenter;
        if (presenter == null) {
            // Without a presenter nothing is written: the views keep what the last bound presenter
            // put there, and the listener is not attached.
            return;
        }
        RallarenAutodepositSettingsRegistrationViewModelType type = presenter.getType();
        autodepositRowHandle.setText(presenter.getHandle());
        autodepositRowAccount.setText(presenter.getAccountDescription());
        autodepositRowStatus.setText(type.getStatus());
        // getStatusColor gives a colour resource id, which is resolved here against the row's
        // context.
        autodepositRowStatus.setTextColor(ContextCompat.getColor(getRoot().getContext(), type.getStatusColor()));
        autodepositRowSubstatus.setText(type.getSubstatus());
        autodepositRowStatusIcon.setImageResource(type.getStatusIcon());
        autodepositRowAction.setImageResource(type.getActionButtonIcon());
        // The button shows only an icon, so its content description carries the action's text.
        autodepositRowAction.setContentDescription(getRoot().getContext().getString(type.getActionButtonText()));
        // One listener can serve many rows, because it can read the tapped row's presenter back
        // from the view's tag.
        autodepositRowAction.setTag(presenter);
        autodepositRowAction.setOnClickListener(mListener);
    }
}
