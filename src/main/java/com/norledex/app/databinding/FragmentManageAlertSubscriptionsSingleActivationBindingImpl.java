/*
 * Keeps the single activation layout in step with its presenters through a bit set of pending
 * changes. Bit 0x1 stands for the contact methods presenter, 0x2 for the activation presenter or
 * any of its property changes, 0x4 for the alert subscription and 0x8 for a full invalidation. The
 * activation presenter is registered as observed field 0, so its property changes reach
 * onFieldChange and set 0x2 again. executeBindings takes and clears the flags under the object
 * lock. It binds the six channel rows through AlertChannelRowBindings when 0x1 or 0x8 is set, and
 * updates the switch and channel visibility when 0x2 or 0x8 is set.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Binds the variables of fragment_manage_alert_subscriptions_single_activation to its views.
 */
public class FragmentManageAlertSubscriptionsSingleActivationBindingImpl extends FragmentManageAlertSubscriptionsSingleActivationBinding {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageAlertSubscriptionsSingleActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the count of observed fields; slot 0 is filled by setPresenter.
        super(bindingComponent, root, 1,
                (SwitchComponentView) root.findViewById(R.id.alert_activation_switch),
                (LinearLayout) root.findViewById(R.id.alert_channels),
                (SelectableComponentView) root.findViewById(R.id.channel_push),
                (SelectableComponentView) root.findViewById(R.id.channel_email),
                (SelectableComponentView) root.findViewById(R.id.channel_sms),
                (SelectableComponentView) root.findViewById(R.id.channel_home_phone),
                (SelectableComponentView) root.findViewById(R.id.channel_business_phone),
                (SelectableComponentView) root.findViewById(R.id.channel_activity_feed));
        // Tags the root, so bind on the same view returns this binding.
        setRootTag(root);
        // Tapping the row turns the alert on or off through the presenter.
        alertActivationSwitch.setOnClickListener(view -> {
            // The listener reads mPresenter at tap time, so it follows whichever presenter is set
            // later; with none set, a tap does nothing. The switch itself is not changed here; it
            // is set only in executeBindings, from isAlertActivated.
            if (mPresenter != null) {
                mPresenter.setAlertActivated(!mPresenter.isAlertActivated());
            }
        });
        // Marks everything dirty, so the first pass binds all rows and the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both tests in executeBindings, 0x9 and 0xa, so one full pass
            // refreshes the rows and the switch.
            mDirtyFlags = 0x8L;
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
        // There are no nested bindings here, so the flags alone decide.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activation presenter can be set through this id; the contact methods presenter
        // and the alert subscription go through their typed setters.
        if (264 == variableId) {  // BR.presenter
            setPresenter((ManageAlertSubscriptionsActivationPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setContactMethodsPresenter(@Nullable AlertContactMethodsPresenter contactMethodsPresenter) {
        this.mContactMethodsPresenter = contactMethodsPresenter;
        synchronized (this) {
            // Bit 0x1 passes only the 0x9 test, so just the channel rows are refreshed.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ManageAlertSubscriptionsActivationPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        // Stored after registration; registering a new presenter in slot 0 moves the listener off
        // any previous one.
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x2 passes the 0xa test, which refreshes the switch and the channel container.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setAlertSubscription(@Nullable AlertSubscription alertSubscription) {
        this.mAlertSubscription = alertSubscription;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the activation presenter. Any of its property changes sets 0x2, and returning
        // true asks the base class to rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // Taken and cleared together under the lock, so changes that arrive during binding set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        AlertContactMethodsPresenter contactMethodsPresenter = mContactMethodsPresenter;
        ManageAlertSubscriptionsActivationPresenter presenter = mPresenter;
        AlertSubscription alertSubscription = mAlertSubscription;
        // 0x9 means a new contact methods presenter or a full invalidation. For example, flags of
        // 0x2 alone skip this block and reach only the switch; a null contact methods presenter
        // passes null to every row.
        if ((dirtyFlags & 0x9L) != 0) {
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getPushPresenter(), channelPush);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getEmailPresenter(), channelEmail);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getSmsPresenter(), channelSms);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getHomePhonePresenter(), channelHomePhone);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getBusinessPhonePresenter(), channelBusinessPhone);
            AlertChannelRowBindings.bind(contactMethodsPresenter == null ? null : contactMethodsPresenter.getInboxPresenter(), channelActivityFeed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null presenter counts as not activated: the switch is unchecked and the channel
            // rows are hidden.
            boolean activated = presenter != null && presenter.isAlertActivated();
            alertActivationSwitch.setChecked(activated);
            alertChannels.setVisibility(activated ? View.VISIBLE : View.GONE);
        }
    }
}
