/*
 * Holds the low balance alerts list, its included empty message binding and the low balance view
 * model, and creates binding instances for the low balance layout. inflate creates the view tree
 * unattached, adds it to the given parent when asked, and hands the root to bind. bind returns a
 * binding already stored on the root, or else constructs
 * FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl. The view model is then supplied
 * through setViewModel, which that class implements.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel;

/**
 * The low balance alerts list.
 */
public abstract class FragmentManageAlertSubscriptionsLowBalanceAlertsBinding extends ViewDataBinding {

    /**
     * Shown or hidden by the implementation, depending on whether the view model reports itself
     * initialized.
     */
    @NonNull
    public final RecyclerView alertSubscriptionsList;

    /** The message shown instead of the list when the client has no account for these alerts. */
    @NonNull
    public final StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage;

    /**
     * Set by setViewModel in the implementation; getViewModel returns it unchanged, so it stays
     * null until a view model is given.
     */
    @Bindable
    protected ManageAlertSubscriptionsLowBalanceAlertsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the
     * implementation passes 0.
     */
    protected FragmentManageAlertSubscriptionsLowBalanceAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView alertSubscriptionsList, StubManagealertsubscriptionsEmptylistBinding alertSubscriptionsEmptyListMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSubscriptionsList = alertSubscriptionsList;
        this.alertSubscriptionsEmptyListMessage = alertSubscriptionsEmptyListMessage;
    }

    /**
     * Stores the view model, marks it dirty and schedules a rebind; passing null hides the list on
     * the next binding pass.
     */
    public abstract void setViewModel(@Nullable ManageAlertSubscriptionsLowBalanceAlertsViewModel viewModel);

    @Nullable
    public ManageAlertSubscriptionsLowBalanceAlertsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsLowBalanceAlertsBinding bind(@NonNull View view) {
        // A binding already tagged on this view root is returned if it has this type; otherwise a
        // new implementation is built, and it tags the root itself.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsLowBalanceAlertsBinding) {
            return (FragmentManageAlertSubscriptionsLowBalanceAlertsBinding) existing;
        }
        return new FragmentManageAlertSubscriptionsLowBalanceAlertsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
