/*
 * Declares the alerts-summary binding: five SubtitleComponentView rows, each found in the layout,
 * plus a presenter variable that the generated subclass turns into row subtitles. Callers get an
 * instance through the static inflate and bind methods. These inflate the layout without attaching
 * it, add it to the parent by hand when asked, then either reuse the binding already stored on the
 * root view or construct FragmentManageAlertSubscriptionsSummaryBindingImpl.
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
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/**
 * The alerts summary: a row per alert category with how many of its alerts are on.
 */
public abstract class FragmentManageAlertSubscriptionsSummaryBinding extends ViewDataBinding {

    @NonNull
    public final SubtitleComponentView alertsFraudPrevention;

    @NonNull
    public final SubtitleComponentView alertsTransactions;

    @NonNull
    public final SubtitleComponentView alertsReminders;

    @NonNull
    public final SubtitleComponentView alertsInsights;

    @NonNull
    public final SubtitleComponentView alertsIgnite;

    /**
     * Holds the last presenter passed to setPresenter and stays null until one is set; the
     * subclass reads it on every rebind.
     */
    @Bindable
    protected ManageAlertSubscriptionsSummaryPresenter mPresenter;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; the summary
     * implementation passes 1, for the presenter.
     */
    protected FragmentManageAlertSubscriptionsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, SubtitleComponentView alertsFraudPrevention, SubtitleComponentView alertsTransactions, SubtitleComponentView alertsReminders, SubtitleComponentView alertsInsights, SubtitleComponentView alertsIgnite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsFraudPrevention = alertsFraudPrevention;
        this.alertsTransactions = alertsTransactions;
        this.alertsReminders = alertsReminders;
        this.alertsInsights = alertsInsights;
        this.alertsIgnite = alertsIgnite;
    }

    /**
     * The subclass also registers the presenter for change notifications and schedules a rebind.
     * Assigning mPresenter directly would therefore leave the rows stale.
     */
    public abstract void setPresenter(@Nullable ManageAlertSubscriptionsSummaryPresenter presenter);

    @Nullable
    public ManageAlertSubscriptionsSummaryPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the view gets no parent layout parameters and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_summary, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSummaryBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsSummaryBinding) {
            return (FragmentManageAlertSubscriptionsSummaryBinding) existing;
        }
        // Otherwise a new implementation is built with the default binding component. Its
        // constructor tags the root, so a later bind on the same view returns this instance.
        return new FragmentManageAlertSubscriptionsSummaryBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
