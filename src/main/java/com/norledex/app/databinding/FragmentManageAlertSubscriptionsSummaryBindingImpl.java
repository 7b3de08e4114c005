/*
 * Fills the summary rows on each rebind. Every row's content is set from its AlertType
 * description, and, when a presenter is set, its subtitle comes from presenter.getSubtitle for the
 * same type. setPresenter and onFieldChange mark bit 0x1, invalidateAll marks 0x2, and
 * executeBindings takes and clears the flags under the lock before writing the views. The
 * presenter is registered as local field 0, so a property change on it reaches onFieldChange and
 * leads to a rebind.
 */
package com.norledex.app.databinding;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.views.component.SubtitleComponentView;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_summary to its views.
 */
public class FragmentManageAlertSubscriptionsSummaryBindingImpl extends FragmentManageAlertSubscriptionsSummaryBinding {

    /**
     * -1 sets every bit, so the binding reports pending bindings before its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 1 covers the single observed object, the presenter, which
        // setPresenter registers at index 0.
        super(bindingComponent, root, 1,
                (SubtitleComponentView) root.findViewById(R.id.alerts_fraud_prevention),
                (SubtitleComponentView) root.findViewById(R.id.alerts_transactions),
                (SubtitleComponentView) root.findViewById(R.id.alerts_reminders),
                (SubtitleComponentView) root.findViewById(R.id.alerts_insights),
                (SubtitleComponentView) root.findViewById(R.id.alerts_ignite));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but the 0x3 mask in executeBindings still matches it, so a full
            // invalidation also recomputes the subtitles.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 264 is the same id notified in setPresenter. Any other id returns false, so
        // the caller can tell the variable was not taken.
        if (264 == variableId) {  // BR.presenter
            setPresenter((ManageAlertSubscriptionsSummaryPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ManageAlertSubscriptionsSummaryPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            // The dirty bit is set before requestRebind, so the scheduled executeBindings sees the
            // presenter as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered presenter, is observed. A change there marks the same
        // bit as setPresenter and returns true so the base class schedules a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one presenter, even if setPresenter runs
        // meanwhile.
        ManageAlertSubscriptionsSummaryPresenter presenter = mPresenter;
        Context context = getRoot().getContext();
        // Row content depends only on the enum, so it is rewritten on every pass whatever the
        // flags say.
        alertsFraudPrevention.setContent(AlertType.ALERT_TYPE_FRAUD.getDescription());
        alertsTransactions.setContent(AlertType.ALERT_TYPE_TRANSACTION.getDescription());
        alertsReminders.setContent(AlertType.ALERT_TYPE_REMINDER.getDescription());
        alertsInsights.setContent(AlertType.ALERT_TYPE_INSIGHTS.getDescription());
        alertsIgnite.setContent(AlertType.ALERT_TYPE_IGNITE.getDescription());
        // Example: with flags 0x1 after setPresenter, 0x1 & 0x3 is nonzero and all five subtitles
        // are refreshed. With a null presenter the rows keep whatever subtitle they already had.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            alertsFraudPrevention.setSubtitle(presenter.getSubtitle(context, AlertType.ALERT_TYPE_FRAUD));
            alertsTransactions.setSubtitle(presenter.getSubtitle(context, AlertType.ALERT_TYPE_TRANSACTION));
            alertsReminders.setSubtitle(presenter.getSubtitle(context, AlertType.ALERT_TYPE_REMINDER));
            alertsInsights.setSubtitle(presenter.getSubtitle(context, AlertType.ALERT_TYPE_INSIGHTS));
            alertsIgnite.setSubtitle(presenter.getSubtitle(context, AlertType.ALERT_TYPE_IGNITE));
        }
    }
}
