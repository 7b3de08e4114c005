/*
 * Holds the activation switch, the channel container and six channel rows of the single activation
 * layout. It also holds three bindable variables: the contact methods presenter, the activation
 * presenter and the alert subscription. Each variable is stored by an abstract setter that the
 * implementation fills in, and is read back by the matching getter. inflate creates the view tree
 * unattached, adds it to a given parent when attachToRoot is true, and passes its root to bind.
 * bind reuses a binding already tagged on the root, or else constructs
 * FragmentManageAlertSubscriptionsSingleActivationBindingImpl with the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Activation screen of an alert delivered on one channel: the on/off switch and a selectable row per delivery channel.
 */
public abstract class FragmentManageAlertSubscriptionsSingleActivationBinding extends ViewDataBinding {

    @NonNull
    public final SwitchComponentView alertActivationSwitch;

    /**
     * Parent of the channel rows; the implementation shows it only while the presenter reports the
     * alert as activated.
     */
    @NonNull
    public final LinearLayout alertChannels;

    /**
     * Each channel row is filled from the matching sub-presenter of the contact methods presenter;
     * channelActivityFeed takes the inbox presenter.
     */
    @NonNull
    public final SelectableComponentView channelPush;

    @NonNull
    public final SelectableComponentView channelEmail;

    @NonNull
    public final SelectableComponentView channelSms;

    @NonNull
    public final SelectableComponentView channelHomePhone;

    @NonNull
    public final SelectableComponentView channelBusinessPhone;

    @NonNull
    public final SelectableComponentView channelActivityFeed;

    /**
     * Source of the per-channel presenters; when it is null, every row is bound with null.
     */
    @Bindable
    protected AlertContactMethodsPresenter mContactMethodsPresenter;

    /**
     * Drives the switch state and the channel visibility, and handles taps on the switch row; the
     * implementation registers it for property changes.
     */
    @Bindable
    protected ManageAlertSubscriptionsActivationPresenter mPresenter;

    /**
     * Stored and returned by the getter; the implementation marks bit 0x4 when it is set.
     */
    @Bindable
    protected AlertSubscription mAlertSubscription;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 1, for the
     * activation presenter.
     */
    protected FragmentManageAlertSubscriptionsSingleActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchComponentView alertActivationSwitch, LinearLayout alertChannels, SelectableComponentView channelPush, SelectableComponentView channelEmail, SelectableComponentView channelSms, SelectableComponentView channelHomePhone, SelectableComponentView channelBusinessPhone, SelectableComponentView channelActivityFeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertActivationSwitch = alertActivationSwitch;
        this.alertChannels = alertChannels;
        this.channelPush = channelPush;
        this.channelEmail = channelEmail;
        this.channelSms = channelSms;
        this.channelHomePhone = channelHomePhone;
        this.channelBusinessPhone = channelBusinessPhone;
        this.channelActivityFeed = channelActivityFeed;
    }

    /**
     * Setting it refreshes all six channel rows on the next binding pass.
     */
    public abstract void setContactMethodsPresenter(@Nullable AlertContactMethodsPresenter contactMethodsPresenter);

    @Nullable
    public AlertContactMethodsPresenter getContactMethodsPresenter() {
        return mContactMethodsPresenter;
    }

    /**
     * Setting it rebinds the switch and the channel container, and later property changes of the
     * presenter do the same.
     */
    public abstract void setPresenter(@Nullable ManageAlertSubscriptionsActivationPresenter presenter);

    @Nullable
    public ManageAlertSubscriptionsActivationPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setAlertSubscription(@Nullable AlertSubscription alertSubscription);

    @Nullable
    public AlertSubscription getAlertSubscription() {
        return mAlertSubscription;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSingleActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_single_activation, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSingleActivationBinding bind(@NonNull View view) {
        // A binding already on this root is returned when it is of this type; otherwise a new
        // implementation is built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsSingleActivationBinding) {
            return (FragmentManageAlertSubscriptionsSingleActivationBinding) existing;
        }
        return new FragmentManageAlertSubscriptionsSingleActivationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
