/*
 * Binds the edit-autodeposit screen to its model and to one registration. Each setter stores its
 * value, sets a bit in a shared dirty mask and requests a rebind. executeBindings then clears the
 * mask, subscribes to the model's account and account-state LiveData, and copies their current
 * values, plus the registration's handle, into the three views found by id. A change to either
 * LiveData comes back through onFieldChange, which marks the mask again so the next pass rereads
 * both. Every read and write of the mask holds the binding's monitor.
 */
package com.norledex.rallaren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norledex.rallaren.R;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.framework.ui.views.state.State;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import java.util.Collections;
import java.util.List;

public class FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl extends FragmentRallarenAutodepositSettingsEditAutodepositBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id the layout names to its slot in the array that mapBindings fills. Slot 0
     * is the root, so slots 1 to 3 go to the handle text, the state container and the account
     * text, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autodeposit_settings_edit_handle, 1);
        sViewsWithIds.put(R.id.autodeposit_settings_edit_account_container, 2);
        sViewsWithIds.put(R.id.autodeposit_settings_edit_account, 3);
    }

    /**
     * Mask of pending work: 0x1 means a watched LiveData changed, 0x2 a new model and 0x4 a new
     * registration. Starting at -1 sets every bit, so the binding counts as pending before its
     * first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields watched for changes, which are the two LiveData
        // registered as fields 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (ScrollView) bindings[0]
            , (TextView) bindings[1]
            , (StateContainerComponent) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the views are assigned, so the first pass finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0xff covers every bit this class uses, so the next pass redoes all bindings.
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
            // The same bit is set whichever of the two LiveData changed. Returning true asks the
            // framework to schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets code that knows only the variable id set the model. Any other id returns false, so
        // the caller can tell the value was not taken.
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

    @Override
    public void setActiveRegistration(@Nullable EmtAutodepositRegistration activeRegistration) {
        this.mActiveRegistration = activeRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    /** The registration's address or number, and the account chosen for it with its message. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the fields are read, so a setter that runs during this
            // pass sets its bit again and brings another pass rather than being lost.
            mDirtyFlags = 0;
        }
        RallarenAutodepositSettingsViewModel model = mModel;
        // With no model, both LiveData are null, every text becomes null and the container gets an
        // empty list.
        LiveData<Account> accounts = model != null ? model.getActiveAccount() : null;
        LiveData<List<State>> states = model != null ? model.getAccountState() : null;
        // Registering each LiveData under a fixed field id routes its later changes to
        // onFieldChange. These ids must stay below the local field count of 2 passed to super.
        updateLiveDataRegistration(0, accounts);
        updateLiveDataRegistration(1, states);
        Account account = accounts != null ? accounts.getValue() : null;
        List<State> accountStates = states != null ? states.getValue() : null;
        EmtAutodepositRegistration registration = mActiveRegistration;
        autodepositSettingsEditHandle.setText(registration != null ? registration.getHandle() : null);
        // For example, display name Chequing and number 1234 give the text "Chequing 1234". A null
        // account gives null text.
        autodepositSettingsEditAccount.setText(account != null ? account.getDisplayName() + " " + account.getAccountNumber() : null);
        // An empty list stands in for a missing one, so the container always receives a non-null
        // list.
        autodepositSettingsEditAccountContainer.getState().setStateList(accountStates != null ? accountStates : Collections.<State>emptyList());
    }
}
