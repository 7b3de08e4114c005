/*
 * Fills the verification layout's three data displays from the active EmtTransfer.
 * setActiveTransfer and setPresenter each store their value, set one bit of mDirtyFlags (0x1 and
 * 0x2) and schedule a rebind. executeBindings takes and clears the flags. Only the transfer bit
 * rewrites views, setting a label, a value and the action icon's visibility on each display. The
 * third display's label and value switch on whether the transfer is declined.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter;
import com.norledex.rallaren.R;

/**
 * Binds fragment_rallaren_receive_money_verification.xml: the sender, the amount, and the account
 * the money goes to (for a transfer being declined, the reason chosen), each under its label.
 */
public class FragmentRallarenReceiveMoneyVerificationBindingImpl extends FragmentRallarenReceiveMoneyVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; slots 1 to 3 must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_receive_money_verification_sender, 1);
        sViewsWithIds.put(R.id.rallaren_receive_money_verification_amount, 2);
        sViewsWithIds.put(R.id.rallaren_receive_money_verification_account, 3);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll sets 0x3.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenReceiveMoneyVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenReceiveMoneyVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 is 0x1 (transfer) plus 0x2 (presenter), so the first pass includes the transfer
            // bit and fills the displays even with no transfer set.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException.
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
    public void setActiveTransfer(@Nullable EmtTransfer activeTransfer) {
        this.mActiveTransfer = activeTransfer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activeTransfer);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenReceiveMoneyPresenter presenter) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a setter during the pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the transfer bit rewrites views; a presenter-only change (0x2) leaves them as they
        // are.
        if ((dirtyFlags & 0x1L) != 0) {
            Context context = getRoot().getContext();
            EmtTransfer transfer = mActiveTransfer;
            // A null transfer counts as not declined, so the third display gets the deposit-to
            // label.
            boolean declined = transfer != null && transfer.isDeclined();
            rallarenReceiveMoneyVerificationSender.setPrimaryDataText(context.getString(R.string.rallaren_label_from));
            rallarenReceiveMoneyVerificationAmount.setPrimaryDataText(context.getString(R.string.rallaren_request_money_verification_label_amount));
            // Example: a declined transfer gets the decline-reason label and its getReason()
            // value; any other transfer gets the deposit-to label and its account's display name.
            rallarenReceiveMoneyVerificationAccount.setPrimaryDataText(context.getString(declined
                    ? R.string.rallaren_receive_money_verification_label_decline_reason
                    : R.string.rallaren_request_money_verification_label_deposit_to));
            // The sender value is the display name of the transfer's recipient object, or null if
            // the transfer or the recipient is null.
            rallarenReceiveMoneyVerificationSender.setSecondaryDataText(transfer != null && transfer.getRecipient() != null
                    ? transfer.getRecipient().getDisplayName() : null);
            rallarenReceiveMoneyVerificationAmount.setSecondaryDataText(transfer != null && transfer.getAmount() != null
                    ? transfer.getAmount().getFormattedAmount() : null);
            // A null transfer gives null; a non-declined transfer with a null account also gives
            // null.
            rallarenReceiveMoneyVerificationAccount.setSecondaryDataText(transfer == null ? null
                    : declined ? transfer.getReason()
                    : transfer.getAccount() != null ? transfer.getAccount().getDisplayName() : null);
            // Action icons are set to GONE on each pass.
            rallarenReceiveMoneyVerificationSender.setActionIconVisibility(View.GONE);
            rallarenReceiveMoneyVerificationAmount.setActionIconVisibility(View.GONE);
            rallarenReceiveMoneyVerificationAccount.setActionIconVisibility(View.GONE);
        }
    }
}
