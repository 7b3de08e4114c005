/*
 * Fills the status-details layout from its presenter and status type. Each setter stores its
 * variable, sets one dirty bit and asks for a rebind: 0x1 for the presenter, 0x2 for the status
 * type, 0x4 for the model. executeBindings later takes and clears the bits under the lock. It
 * redraws all six rows when the presenter or status-type bit is among them. The static id table
 * tells mapBindings which array slot each child view goes in, and the private constructor hands
 * the views up in that order.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter;
import com.pcfinancial.mobile.R;

/**
 * Binds fragment_rallaren_status_details.xml: each row shows its label and the presenter's value;
 * rows without a value (no message, say) are hidden.
 */
public class FragmentRallarenStatusDetailsBindingImpl extends FragmentRallarenStatusDetailsBinding {

    /**
     * No included layouts, so mapBindings places views by the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 must match the bindings[] casts in the private constructor; slot 0 is the
        // root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_status_details_status, 1);
        sViewsWithIds.put(R.id.rallaren_status_details_recipient, 2);
        sViewsWithIds.put(R.id.rallaren_status_details_amount, 3);
        sViewsWithIds.put(R.id.rallaren_status_details_account, 4);
        sViewsWithIds.put(R.id.rallaren_status_details_sent_on, 5);
        sViewsWithIds.put(R.id.rallaren_status_details_memo, 6);
        sViewsWithIds.put(R.id.rallaren_status_additional_details, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    /**
     * All bits set, so the binding counts as pending until the first pass clears it; 0 means
     * nothing to rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenStatusDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenStatusDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, and onFieldChange below returns
        // false for any call.
        super(bindingComponent, root, 0
            , (DataDisplayComponent) bindings[1]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (DataDisplayComponent) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag now stores this binding on the
        // root, and invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x7 sets the presenter, status-type and model bits together.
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
        // Only the presenter and model ids are handled here; a status type must be passed through
        // setStatusType directly, and any other id returns false.
        if (BR.presenter == variableId) {
            setPresenter((RallarenStatusDetailsPresenter) variable);
            return true;
        }
        if (BR.model == variableId) {
            setModel((RallarenRemittanceInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenStatusDetailsPresenter presenter) {
        // The field is written before the bit is set, so a pass that takes the bit already sees
        // the new presenter.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setStatusType(@Nullable RallarenTransactionHistoryStatusType statusType) {
        this.mStatusType = statusType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable RallarenRemittanceInfoViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under one lock, so a setter that runs during the pass
        // raises a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the presenter (0x1) and status-type (0x2) bits lead to view updates; a pass with
        // only 0x4 set writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            Context context = getRoot().getContext();
            RallarenStatusDetailsPresenter presenter = mPresenter;
            RallarenTransactionHistoryStatusType statusType = mStatusType;
            // Example: with a status type set, the row shows that type's label string and ignores
            // the presenter; with no type it falls back to presenter.getStatus(); with neither,
            // the value is null and the row hides.
            row(rallarenStatusDetailsStatus, context.getString(R.string.rallaren_status_label_status),
                    statusType != null ? context.getString(statusType.getLabelRes()) : presenter != null ? presenter.getStatus() : null);
            // The other five rows come from the presenter alone, so a null presenter hides all
            // five.
            row(rallarenStatusDetailsRecipient, context.getString(R.string.rallaren_status_label_recipient), presenter != null ? presenter.getOtherParty() : null);
            row(rallarenStatusDetailsAmount, context.getString(R.string.rallaren_status_label_amount), presenter != null ? presenter.getAmount() : null);
            row(rallarenStatusDetailsAccount, context.getString(R.string.rallaren_status_label_account), presenter != null ? presenter.getAccount() : null);
            row(rallarenStatusDetailsSentOn, context.getString(R.string.rallaren_status_label_sent_on), presenter != null ? presenter.getSentOn() : null);
            row(rallarenStatusDetailsMemo, context.getString(R.string.rallaren_status_label_message), presenter != null ? presenter.getMemo() : null);
        }
    }

    private static void row(DataDisplayComponent row, String label, String value) {
        row.setPrimaryDataText(label);
        row.setSecondaryDataText(value);
        row.setActionIconVisibility(View.GONE);
        // GONE rather than INVISIBLE, so a hidden row takes no space; a label is never shown
        // without a value.
        row.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
