/*
 * Fills the confirmation texts from the view model's fulfil-money transfer details. Setting the
 * model, or a new value in the observed LiveData, sets the single dirty bit and schedules a
 * rebind. executeBindings then clears the bit, registers the LiveData in slot 0 again and writes
 * every text from the current request. Formatting is left to the FulfillMoneyRequestTexts helpers.
 * Nothing is written while the model, its LiveData or the LiveData's value is null.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import android.widget.TextView;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;
import com.pcfinancial.mobile.R;

public class FragmentRallarenFulfillMoneyConfirmationBindingImpl extends FragmentRallarenFulfillMoneyConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties the five view ids to slots 1 to 5 of the array mapBindings returns; slot 0 holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_title, 1);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_to, 2);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_amount, 3);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_from, 4);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_confirmation_reference, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenFulfillMoneyConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Uses six slots: the root plus the five ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenFulfillMoneyConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the
        // transfer-details LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used in this class, and any value other than zero counts as pending.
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
        if (BR.model == variableId) {
            setModel((RallarenFulfillMoneyRequestViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Sets the flag under the lock because setModel, setVariable through it and
            // onFieldChange all write the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any change in the observed slot marks the whole layout dirty. Returning true makes
            // the base class schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** What the bank did: the money sent (or the request declined), to whom, how much, from which account or why, and the request's reference. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the values are read. A change that arrives while the views
            // are being written then sets the bit again and causes another pass.
            mDirtyFlags = 0;
        }
        RallarenFulfillMoneyRequestViewModel model = mModel;
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.EmtTransferMoneyRequest> details = model != null ? model.getFulfillMoneyTransferDetails() : null;
        // Registers before the null check below, so when the LiveData later gets its first value
        // the observer triggers a rebind that fills the views. Passing null drops any earlier
        // registration, for example after the model is set to null.
        updateLiveDataRegistration(0, details);
        com.norledex.ebanking.models.EmtTransferMoneyRequest request = details != null ? details.getValue() : null;
        if (request == null) {
            // With no request yet, the views keep whatever text they had from the layout or from
            // an earlier pass.
            return;
        }
        String amount = com.norledex.rallaren.fulfillmoney.FulfillMoneyRequestTexts.amount(request);
        // Picks the title from the request's state: a declined request shows the declined string,
        // and any other request shows the sent string.
        rallarenFulfillMoneyConfirmationTitle.setText(request.isDeclined() ? R.string.rallaren_fulfill_money_confirmation_declined : R.string.rallaren_fulfill_money_confirmation_sent);
        com.norledex.rallaren.fulfillmoney.FulfillMoneyRequestTexts.line(rallarenFulfillMoneyConfirmationTo, R.string.rallaren_fulfill_money_line_to, request.getRequesterName());
        com.norledex.rallaren.fulfillmoney.FulfillMoneyRequestTexts.line(rallarenFulfillMoneyConfirmationAmount, R.string.rallaren_fulfill_money_line_amount, amount);
        // Hands both the from and the reason label ids to the helper, together with the request it
        // would need to choose between them.
        com.norledex.rallaren.fulfillmoney.FulfillMoneyRequestTexts.fromOrReason(rallarenFulfillMoneyConfirmationFrom, request, R.string.rallaren_fulfill_money_line_from, R.string.rallaren_fulfill_money_line_reason);
        com.norledex.rallaren.fulfillmoney.FulfillMoneyRequestTexts.line(rallarenFulfillMoneyConfirmationReference, R.string.rallaren_fulfill_money_line_reference, request.getReferenceNumber());
    }
}
