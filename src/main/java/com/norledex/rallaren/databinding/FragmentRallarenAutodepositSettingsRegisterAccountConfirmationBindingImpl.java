/*
 * Binds the confirmation screen to its presenter. setPresenter stores the presenter, marks the
 * dirty mask and requests a rebind. executeBindings then copies the presenter's handle and account
 * description into the two text views. No LiveData is registered, so the texts change only when a
 * presenter is set again or all bindings are invalidated, not when the presenter's own values
 * change.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import android.widget.TextView;
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter;

public class FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl extends FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 and 2 hold the handle and account texts.
        sViewsWithIds.put(R.id.autodeposit_settings_confirmation_handle, 1);
        sViewsWithIds.put(R.id.autodeposit_settings_confirmation_account, 2);
    }

    /**
     * 0x2 marks a new presenter. -1 starts with every bit set, so the first pass is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered.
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
            // 0xff sets every bit, so the next pass rebinds both texts.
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
        // Only the presenter id is accepted; every other id returns false.
        if (com.norledex.android.mobi.banking.BR.presenter == variableId) {
            setPresenter((RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The registration's address or number and its account. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask first means a presenter set mid-pass marks it again and brings
            // another pass.
            mDirtyFlags = 0;
        }
        RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter presenter = mPresenter;
        // A null presenter blanks both texts.
        autodepositSettingsConfirmationHandle.setText(presenter != null ? presenter.getHandle() : null);
        autodepositSettingsConfirmationAccount.setText(presenter != null ? presenter.getAccountDescription() : null);
    }
}
