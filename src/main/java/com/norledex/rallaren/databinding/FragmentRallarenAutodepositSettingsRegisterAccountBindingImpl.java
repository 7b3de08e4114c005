/*
 * Binds the register-account form to its model. setModel marks the dirty mask and requests a
 * rebind. executeBindings then subscribes to three of the model's LiveData (registration, account
 * and account state) and fills the five views from their current values. A change in any of the
 * three comes back through onFieldChange and triggers another pass, so the form follows the model
 * without further calls. Click listeners ask the model for its presenter each time a view is
 * tapped.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.framework.ui.views.state.State;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import java.util.Collections;
import java.util.List;

public class FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl extends FragmentRallarenAutodepositSettingsRegisterAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 5 follow the order of the views passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_method_input, 1);
        sViewsWithIds.put(R.id.when_money_is_sent_to_input, 2);
        sViewsWithIds.put(R.id.automatically_deposit_to_container, 3);
        sViewsWithIds.put(R.id.automatically_deposit_to_input, 4);
        sViewsWithIds.put(R.id.autodeposit_settings_terms_and_conditions, 5);
    }

    /**
     * 0x1 means a watched LiveData changed and 0x2 a new model. -1 starts with every bit set, so
     * the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData registered as fields 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (StateContainerComponent) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xff covers both bits in use, forcing a full pass.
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
            // Any of the three fields sets the same bit. Returning true asks the framework to
            // schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model id is accepted; every other id returns false.
        if (com.norledex.android.mobi.banking.BR.model == variableId) {
            setModel((RallarenAutodepositSettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable RallarenAutodepositSettingsViewModel model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /**
     * The registration in hand shows its contact method (email or mobile phone) and its address or
     * number, the chosen account its description, the account's state container its message; the
     * contact method, account and terms rows hand their clicks to the form presenter.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before reading means a model set mid-pass marks it again and
            // brings another pass.
            mDirtyFlags = 0;
        }
        RallarenAutodepositSettingsViewModel model = mModel;
        // With no model, all three LiveData are null, every text is blanked and the container gets
        // an empty list.
        LiveData<EmtAutodepositRegistration> registrations = model != null ? model.getActiveRegistration() : null;
        LiveData<Account> accounts = model != null ? model.getActiveAccount() : null;
        LiveData<List<State>> states = model != null ? model.getAccountState() : null;
        // The fixed ids 0, 1 and 2 must stay below the local field count of 3 passed to super.
        updateLiveDataRegistration(0, registrations);
        updateLiveDataRegistration(1, accounts);
        updateLiveDataRegistration(2, states);
        EmtAutodepositRegistration registration = registrations != null ? registrations.getValue() : null;
        Account account = accounts != null ? accounts.getValue() : null;
        List<State> accountStates = states != null ? states.getValue() : null;
        // A registration without a type blanks this row, just as a missing registration does.
        if (registration == null || registration.getRegistrationType() == null) {
            contactMethodInput.setText(null);
        } else {
            // Only MOBILE selects the mobile-phone string; every other non-null type falls to the
            // email string.
            contactMethodInput.setText(registration.getRegistrationType() == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE
                    ? R.string.layouts_mobile_phone : R.string.layouts_email);
        }
        whenMoneyIsSentToInput.setText(registration != null ? registration.getHandle() : null);
        // For example, display name Savings and number 9876 give "Savings 9876". A null account
        // gives null text.
        automaticallyDepositToInput.setText(account != null ? account.getDisplayName() + " " + account.getAccountNumber() : null);
        // An empty list stands in for a missing one, so the container never receives null.
        automaticallyDepositToContainer.getState().setStateList(accountStates != null ? accountStates : Collections.<State>emptyList());
        // Listeners are set only on passes that have a model.
        if (model != null) {
            // Each lambda captures this pass's model and calls getPresenter at click time, so the
            // presenter returned then is the one called.
            contactMethodInput.setOnClickListener(v -> model.getPresenter().onClickContactMethod());
            automaticallyDepositToInput.setOnClickListener(v -> model.getPresenter().onClickSelectAccount());
            autodepositSettingsTermsAndConditions.setOnClickListener(v -> model.getPresenter().onClickTermsAndConditions());
        }
    }
}
