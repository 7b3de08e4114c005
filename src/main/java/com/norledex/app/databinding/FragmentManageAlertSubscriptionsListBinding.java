/*
 * Holds the views of the alert category list layout and the category view model bound to them, and
 * creates instances of its binding implementation. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, and passes the root to bind. bind reuses a binding already
 * stored on that view, or else builds FragmentManageAlertSubscriptionsListBindingImpl with the
 * default binding component. The view fields are final and set once in the constructor, while
 * mModel changes through the abstract setModel that the implementation provides. The two stub
 * fields are nested bindings of included layouts, and the implementation binds them along with its
 * own views.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * An alert category: the master switch (insights and ignite), the low balance entry (reminders), the alert list and its empty and opt-in messages.
 */
public abstract class FragmentManageAlertSubscriptionsListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final SwitchComponentView alertSubscriptionsMasterSwitch;

    @NonNull
    public final LinearLayout alertsLowBalance;

    @NonNull
    public final TextView lowBalanceTitle;

    @NonNull
    public final TextView lowBalanceDescription;

    @NonNull
    public final RecyclerView alertSubscriptionsList;

    /**
     * Nested binding of the included empty list layout; the implementation invalidates it, checks
     * it for pending work and executes it together with this binding.
     */
    @NonNull
    public final StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage;

    /**
     * Nested binding of the included opt-in layout, handled the same way as the empty list
     * message.
     */
    @NonNull
    public final StubManageAlertSubscriptionsOptinBinding alertSubscriptionsNotOptInBanner;

    /**
     * Set by setModel in the implementation and read in its executeBindings to fill the container
     * and the low balance entry.
     */
    @Bindable
    protected ManageAlertSubscriptionsCategoryListViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding registers for
     * change events; the implementation passes 0, because it watches none.
     */
    protected FragmentManageAlertSubscriptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutContainer, SwitchComponentView alertSubscriptionsMasterSwitch, LinearLayout alertsLowBalance, TextView lowBalanceTitle, TextView lowBalanceDescription, RecyclerView alertSubscriptionsList, StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage, StubManageAlertSubscriptionsOptinBinding alertSubscriptionsNotOptInBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.alertSubscriptionsMasterSwitch = alertSubscriptionsMasterSwitch;
        this.alertsLowBalance = alertsLowBalance;
        this.lowBalanceTitle = lowBalanceTitle;
        this.lowBalanceDescription = lowBalanceDescription;
        this.alertSubscriptionsList = alertSubscriptionsList;
        this.alertSubscriptionsEmptyListMessage = alertSubscriptionsEmptyListMessage;
        this.alertSubscriptionsNotOptInBanner = alertSubscriptionsNotOptInBanner;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind, instead of
     * updating the views during the call.
     */
    public abstract void setModel(@Nullable ManageAlertSubscriptionsCategoryListViewModel model);

    @Nullable
    public ManageAlertSubscriptionsCategoryListViewModel getModel() {
        return mModel;
    }

    /**
     * Same as inflating with no parent: the root gets no layout parameters from a parent and is
     * not attached.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_list, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsListBinding bind(@NonNull View view) {
        // getBinding returns the binding tagged on this view root by setRootTag in the
        // implementation; a binding of another class falls through, and a new one is built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsListBinding) {
            return (FragmentManageAlertSubscriptionsListBinding) existing;
        }
        return new FragmentManageAlertSubscriptionsListBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
