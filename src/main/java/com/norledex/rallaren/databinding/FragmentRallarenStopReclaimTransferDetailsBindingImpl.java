/*
 * Keeps the stop-or-reclaim details views in step with a presenter that can announce its own
 * changes. Setting a presenter moves one shared callback from the old presenter to the new one.
 * That callback and both setters call invalidateAll, which raises the single dirty bit and
 * requests a rebind. executeBindings clears the bit and rewrites every view from the current
 * presenter, whatever changed. A null presenter therefore leaves the note hidden and the rows with
 * labels but no values.
 */
package com.norledex.rallaren.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.BR;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter;
import com.pcfinancial.mobile.R;

/** Binds fragment_rallaren_stop_reclaim_transfer_details.xml from the presenter, again each time the presenter says the transfer changed (an account chosen in the sheet, say). */
public class FragmentRallarenStopReclaimTransferDetailsBindingImpl extends FragmentRallarenStopReclaimTransferDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 line up with the constructor's casts; the root ScrollView takes slot 0
        // without an entry.
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_top_note, 1);
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_reference, 2);
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_recipient, 3);
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_amount, 4);
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_account_state, 5);
        sViewsWithIds.put(R.id.rallaren_stop_reclaim_transfer_deposit_account, 6);
    }

    /**
     * -1 counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    /** Binds again whenever an observable variable says it changed. */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Neither sender nor propertyId is checked, so the one callback field serves whichever
            // presenter it is attached to and any change causes a full rebind.
            invalidateAll();
        }
    };

    public FragmentRallarenStopReclaimTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenStopReclaimTransferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (TextView) bindings[1]
            , (DataDisplayComponent) bindings[2]
            , (DataDisplayComponent) bindings[3]
            , (DataDisplayComponent) bindings[4]
            , (StateContainerComponent) bindings[5]
            , (DataDisplayComponent) bindings[6]);
        // root is the ScrollView in slot 0; its layout tag is cleared before setRootTag stores
        // this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers everything, because executeBindings rewrites all views on every pass.
            mDirtyFlags = 0x1L;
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
        if (BR.presenter == variableId) {
            setPresenter((RallarenStopTransferDetailPresenter) variable);
            return true;
        }
        if (BR.model == variableId) {
            setModel((RallarenTransactionHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable RallarenStopTransferDetailPresenter presenter) {
        // Detaching first stops the old presenter's later changes from rebinding these views;
        // passing the same presenter again removes and then re-adds the callback, so it stays
        // attached once.
        if (this.mPresenter != null) {
            this.mPresenter.removeOnPropertyChangedCallback(rebind);
        }
        if (presenter != null) {
            presenter.addOnPropertyChangedCallback(rebind);
        }
        this.mPresenter = presenter;
        notifyPropertyChanged(BR.presenter);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable RallarenTransactionHistoryViewModel model) {
        // The model is stored and announced, but not observed, and the pass below does not read
        // it.
        this.mModel = model;
        notifyPropertyChanged(BR.model);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the presenter is read, so a change that arrives mid-pass sets the bit
        // again and queues another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        Context context = getRoot().getContext();
        RallarenStopTransferDetailPresenter presenter = mPresenter;
        // Text and visibility are set separately: a presenter with a note but isTopNoteVisible()
        // false keeps the text yet hides the view, and a null presenter hides it.
        rallarenStopReclaimTransferTopNote.setText(presenter != null ? presenter.getTopNote() : null);
        rallarenStopReclaimTransferTopNote.setVisibility(presenter != null && presenter.isTopNoteVisible() ? View.VISIBLE : View.GONE);
        // Unlike the status screen, these rows stay visible with a null value; only their text
        // changes.
        row(rallarenStopReclaimTransferReference, context.getString(R.string.rallaren_stop_reclaim_label_reference), presenter != null ? presenter.getReferenceNumber() : null);
        row(rallarenStopReclaimTransferRecipient, context.getString(R.string.rallaren_status_label_recipient), presenter != null ? presenter.getRecipientName() : null);
        row(rallarenStopReclaimTransferAmount, context.getString(R.string.rallaren_status_label_amount), presenter != null ? presenter.getAmount() : null);
        // The deposit row gets its label and value only, so its action icon keeps the layout's
        // setting.
        rallarenStopReclaimTransferDepositAccount.setPrimaryDataText(context.getString(R.string.rallaren_stop_reclaim_label_deposit_account));
        rallarenStopReclaimTransferDepositAccount.setSecondaryDataText(presenter != null ? presenter.getAccountDisplayName() : null);
    }

    private static void row(DataDisplayComponent row, String label, String value) {
        row.setPrimaryDataText(label);
        row.setSecondaryDataText(value);
        row.setActionIconVisibility(View.GONE);
    }
}
