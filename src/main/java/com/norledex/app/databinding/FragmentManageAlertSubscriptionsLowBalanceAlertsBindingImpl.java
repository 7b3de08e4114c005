/*
 * Tracks pending changes to the low balance layout in a bit set and applies them in
 * executeBindings: bit 0x1 marks a new view model and 0x2 a full invalidation. The only view it
 * updates itself is the list's visibility. The included empty message binding is invalidated,
 * checked for pending work and executed together with it.
 */
package com.norledex.app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_low_balance_alerts to its views.
 */
public class FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl extends FragmentManageAlertSubscriptionsLowBalanceAlertsBinding {

    /**
     * All bits are set at construction, then replaced by 0x2 once the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (RecyclerView) root.findViewById(R.id.alert_subscriptions_list),
                StubManagealertsubscriptionsEmptylistBinding.bind(root.findViewById(R.id.alert_subscriptions_empty_list_message)));
        // Tags the root, so bind on the same view returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 alone makes executeBindings refresh the list
            // visibility.
            mDirtyFlags = 0x2L;
        }
        alertSubscriptionsEmptyListMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no flags of its own pending, the answer comes from the nested empty message
        // binding.
        return alertSubscriptionsEmptyListMessage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (357 == variableId) {  // BR.viewModel
            setViewModel((ManageAlertSubscriptionsLowBalanceAlertsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManageAlertSubscriptionsLowBalanceAlertsViewModel viewModel) {
        this.mViewModel = viewModel;
        // Set under the lock that executeBindings uses to read and clear the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageAlertSubscriptionsLowBalanceAlertsViewModel viewModel = mViewModel;
        // Either bit causes the update. For example, a null view model or one not yet initialized
        // gives GONE, and an initialized one gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The rows come through the presenter; the list shows once the view model holds them.
            alertSubscriptionsList.setVisibility(viewModel != null && viewModel.isInitialized() ? View.VISIBLE : View.GONE);
        }
        // The nested binding runs on every pass, whatever this binding's own flags are.
        executeBindingsOn(alertSubscriptionsEmptyListMessage);
    }
}
