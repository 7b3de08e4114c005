/*
 * Binds the request details form to three LiveData values from the view model: transfer details,
 * decline-reason states and transfer date. setModel, setPresenter and any change in an observed
 * slot set one dirty bit and schedule a rebind. executeBindings registers all three slots, writes
 * the fixed labels, the state list, the date and the alert's visibility, and then fills the
 * request fields only when a request value exists. A declined request hides the paying views and
 * shows the decline-reason views; any other request does the reverse.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.BR;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.date.DateComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel;
import com.pcfinancial.mobile.R;

public class FragmentRallarenFulfillMoneyRequestDetailsBindingImpl extends FragmentRallarenFulfillMoneyRequestDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the eleven view ids to slots 1 to 11; slot 0 of the mapBindings array holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_fulfill_money_requester, 1);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_amount, 2);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_alert, 3);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_account_container, 4);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_account, 5);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_decline_reason_container, 6);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_decline_reason, 7);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_request_future_dated_transfer_cardview, 8);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_date, 9);
        sViewsWithIds.put(R.id.rallaren_dynamic_limit_future_dated_alert, 10);
        sViewsWithIds.put(R.id.rallaren_fulfill_money_message, 11);
    }

    private long mDirtyFlags = -1;

    public FragmentRallarenFulfillMoneyRequestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 12 is the root plus eleven ids and must follow any change to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenFulfillMoneyRequestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves slots 0, 1 and 2 for the details, decline-reason and date LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ComposeView) bindings[3]
            , (StateContainerComponent) bindings[4]
            , (DataDisplayComponent) bindings[5]
            , (StateContainerComponent) bindings[6]
            , (DataDisplayComponent) bindings[7]
            , (LinearLayout) bindings[8]
            , (DateComponent) bindings[9]
            , (TextView) bindings[10]
            , (TextFieldComponent) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // All changes share the single bit 0x1, so any change causes a full pass over every
            // view.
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
        // Checks model first and then presenter; an unknown id returns false and nothing is
        // stored.
        if (BR.model == variableId) {
            setModel((RallarenFulfillMoneyRequestViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setPresenter((RallarenFulfillMoneyRequestPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenFulfillMoneyRequestViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Marks the binding dirty even though executeBindings reads only the model, so setting
            // a presenter costs one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is ignored: a change in details, reasons or date marks the whole layout
        // dirty, and returning true schedules the rebind.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /** The request as the model holds it: who asks and how much, the account it is paid from (or the reason it is declined) with the checks' messages, and the day it is sent. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit before the LiveData values are read, so a change during the writes
            // below sets it again and triggers another pass.
            mDirtyFlags = 0;
        }
        RallarenFulfillMoneyRequestViewModel model = mModel;
        androidx.lifecycle.LiveData<com.norledex.ebanking.models.EmtTransferMoneyRequest> details = model != null ? model.getFulfillMoneyTransferDetails() : null;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> reasonStates = model != null ? model.getDeclineReasonState() : null;
        androidx.lifecycle.LiveData<java.util.Date> date = model != null ? model.getTransferDate() : null;
        // Registers all three slots before any early return, so each LiveData keeps an observer
        // even while the request is still null. A null model passes null and drops the earlier
        // observers.
        updateLiveDataRegistration(0, details);
        updateLiveDataRegistration(1, reasonStates);
        updateLiveDataRegistration(2, date);
        android.content.Context context = getRoot().getContext();
        // The three fixed labels are written on every pass, even when there is no request yet.
        rallarenFulfillMoneyAccount.setPrimaryDataText(context.getString(R.string.rallaren_fulfill_money_account_label));
        rallarenFulfillMoneyDeclineReason.setPrimaryDataText(context.getString(R.string.rallaren_receive_money_verification_label_decline_reason));
        rallarenFulfillMoneyMessage.setLabel(context.getString(R.string.rallaren_fulfill_money_message_hint));
        java.util.List<com.norledex.framework.ui.views.state.State> states = reasonStates != null ? reasonStates.getValue() : null;
        // Falls back to a new empty LinkedList when the model, the LiveData or its value is null,
        // so the container always receives a list.
        rallarenFulfillMoneyDeclineReasonContainer.getState().setStateList(states != null ? states : new java.util.LinkedList<>());
        // Writes the date only when the LiveData has a value that differs from the component's
        // current date; an equal or null value leaves the component untouched.
        if (date != null && date.getValue() != null && !date.getValue().equals(rallarenFulfillMoneyDate.getDate())) {
            rallarenFulfillMoneyDate.setDate(date.getValue());
        }
        // Reads the alert flag directly from the model rather than through an observed slot, so
        // its visibility is refreshed only on passes that something else triggers. A null model
        // hides the alert.
        rallarenDynamicLimitAlert.setVisibility(model != null && model.isRallarenDynamicLimitAlertEnabled() ? View.VISIBLE : View.GONE);
        com.norledex.ebanking.models.EmtTransferMoneyRequest request = details != null ? details.getValue() : null;
        if (request == null) {
            // Without a request the requester, amount, account, reason and visibility of the
            // paying and declining views keep their earlier state.
            return;
        }
        rallarenFulfillMoneyRequester.setText(context.getString(R.string.rallaren_fulfill_money_requested_by, request.getRequesterName()));
        // Formats the amount with the Canadian currency format whatever the device locale, for
        // example 1234.5 becomes $1,234.50; a null amount clears the text.
        rallarenFulfillMoneyAmount.setText(request.getAmount() != null ? java.text.NumberFormat.getCurrencyInstance(java.util.Locale.CANADA).format(request.getAmount()) : null);
        // Shows the account's display name, or null when the request carries no account.
        rallarenFulfillMoneyAccount.setSecondaryDataText(request.getAccount() != null ? request.getAccount().getDisplayName() : null);
        rallarenFulfillMoneyDeclineReason.setSecondaryDataText(request.getDeclineReason());
        // Computes the two visibilities once from isDeclined. For a declined request, paid is GONE
        // and declined is VISIBLE; for any other request they are swapped.
        int paid = request.isDeclined() ? View.GONE : View.VISIBLE;
        int declined = request.isDeclined() ? View.VISIBLE : View.GONE;
        // The account view, its container, the date card and the message field follow paid, so
        // they all appear or disappear together.
        rallarenFulfillMoneyAccount.setVisibility(paid);
        rallarenFulfillMoneyAccountContainer.setVisibility(paid);
        rallarenFulfillMoneyRequestFutureDatedTransferCardview.setVisibility(paid);
        rallarenFulfillMoneyMessage.setVisibility(paid);
        // The decline reason and its container follow declined, so they show only for a declined
        // request.
        rallarenFulfillMoneyDeclineReason.setVisibility(declined);
        rallarenFulfillMoneyDeclineReasonContainer.setVisibility(declined);
    }
}
