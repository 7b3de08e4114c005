/*
 * Keeps the alert category views in step with the bound category view model through a bit set of
 * pending changes. Setting the model sets bit 0x1 and invalidateAll sets 0x2. Each change requests
 * a rebind that leads to executeBindings. executeBindings takes and clears the flags under the
 * object lock, then copies model values into the container, the low balance entry and its
 * description. The two nested stub bindings are invalidated, checked and executed alongside this
 * binding, so pending work in either also counts as pending here.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_list to its views.
 */
public class FragmentManageAlertSubscriptionsListBindingImpl extends FragmentManageAlertSubscriptionsListBinding {

    /**
     * Starts with all bits set, so a binding is pending even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The nested stubs are bound to the included layout roots here, so their bindings exist
        // before invalidateAll below reaches them.
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.layout_container),
                (SwitchComponentView) root.findViewById(R.id.alert_subscriptions_master_switch),
                (LinearLayout) root.findViewById(R.id.alerts_low_balance),
                (TextView) root.findViewById(R.id.low_balance_title),
                (TextView) root.findViewById(R.id.low_balance_description),
                (RecyclerView) root.findViewById(R.id.alert_subscriptions_list),
                StubManagealertsubscriptionsEmptylistBinding.bind(root.findViewById(R.id.alert_subscriptions_empty_list_message)),
                StubManageAlertSubscriptionsOptinBinding.bind(root.findViewById(R.id.alert_subscriptions_not_opt_in_banner)));
        // Tags the root with this binding, so bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views from whatever model
        // is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a full invalidation replaces any pending model bit, because
            // 0x2 alone already passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        alertSubscriptionsEmptyListMessage.invalidateAll();
        alertSubscriptionsNotOptInBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag set means this binding's own views are stale; otherwise the nested
            // stubs decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alertSubscriptionsEmptyListMessage.hasPendingBindings()) {
            return true;
        }
        if (alertSubscriptionsNotOptInBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (233 == variableId) {  // BR.model
            setModel((ManageAlertSubscriptionsCategoryListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ManageAlertSubscriptionsCategoryListViewModel model) {
        this.mModel = model;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // model set during a binding pass is not lost.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one step, so changes made after this point set fresh
            // bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageAlertSubscriptionsCategoryListViewModel model = mModel;
        // Either bit passes the test. For example, setModel on a fresh binding leaves 0x2 | 0x1 =
        // 0x3. With a null model, this block is skipped and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            layoutContainer.setVisibility(model.isMasterSwitchVisible());
            // Reminders list the low balance alerts behind their own entry, which says how many
            // of them are on.
            boolean lowBalance = model.getAlertSubscriptionType() == AlertType.ALERT_TYPE_REMINDER && model.isLowBalanceEnabled();
            alertsLowBalance.setVisibility(lowBalance ? View.VISIBLE : View.GONE);
            // The description is set to null whenever the entry is hidden, and is rebuilt with the
            // root's context each time the entry shows.
            lowBalanceDescription.setText(lowBalance ? model.getLowBalanceDescriptionText(getRoot().getContext()) : null);
        }
        // Nested bindings run after this binding's own views on every pass, whatever the dirty
        // bits, because they track their own flags.
        executeBindingsOn(alertSubscriptionsEmptyListMessage);
        executeBindingsOn(alertSubscriptionsNotOptInBanner);
    }
}
