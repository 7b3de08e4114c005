/*
 * Abstract binding of the alert activation screen. It keeps the activation switch, the amount
 * field, the spend categories frame and subtitle, the channel container and one switch row per
 * delivery channel. It also holds three bindable variables: a contact methods presenter, the
 * screen presenter and the alert subscription. Their setters are left to the subclass, and the
 * getters just return the stored fields. inflate attaches on request and hands the view to bind,
 * which yields FragmentManageAlertSubscriptionsActivationBindingImpl unless the view already
 * carries a binding of this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Activation screen of an alert delivered on several channels: the on/off switch, the threshold amount, the spend categories and a switch per delivery channel.
 */
public abstract class FragmentManageAlertSubscriptionsActivationBinding extends ViewDataBinding {

    @NonNull
    public final SwitchComponentView alertActivationSwitch;

    /**
     * The subclass shows this only when the subscription has an input field and writes what is
     * typed back into that field.
     */
    @NonNull
    public final CurrencyComponentView currencyComponent;

    /**
     * The subclass makes this visible only when the presenter reports spend categories as visible.
     */
    @NonNull
    public final FrameLayout componentManageCategories;

    @NonNull
    public final SubtitleComponentView alertSpendCategoriesView;

    /**
     * Container of the channel rows; the subclass sets it to GONE while the alert is off.
     */
    @NonNull
    public final LinearLayout alertChannels;

    @NonNull
    public final SwitchComponentView channelPush;

    @NonNull
    public final SwitchComponentView channelEmail;

    @NonNull
    public final SwitchComponentView channelSms;

    @NonNull
    public final SwitchComponentView channelHomePhone;

    @NonNull
    public final SwitchComponentView channelBusinessPhone;

    /**
     * The subclass binds this row from the contact methods presenter's inbox presenter.
     */
    @NonNull
    public final SwitchComponentView channelActivityFeed;

    /**
     * Supplies one sub-presenter per channel row; when it is null, each row's binder receives
     * null.
     */
    @Bindable
    protected AlertContactMethodsPresenter mContactMethodsPresenter;

    /**
     * Drives the switch, the channel visibility and the spend categories. The subclass registers
     * it as observable field 0.
     */
    @Bindable
    protected ManageAlertSubscriptionsActivationPresenter mPresenter;

    /**
     * When its input field is present, that field holds the amount shown in currencyComponent.
     */
    @Bindable
    protected AlertSubscription mAlertSubscription;

    /**
     * The subclass passes 1 for _localFieldCount, which matches its single presenter registration.
     */
    protected FragmentManageAlertSubscriptionsActivationBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchComponentView alertActivationSwitch, CurrencyComponentView currencyComponent, FrameLayout componentManageCategories, SubtitleComponentView alertSpendCategoriesView, LinearLayout alertChannels, SwitchComponentView channelPush, SwitchComponentView channelEmail, SwitchComponentView channelSms, SwitchComponentView channelHomePhone, SwitchComponentView channelBusinessPhone, SwitchComponentView channelActivityFeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertActivationSwitch = alertActivationSwitch;
        this.currencyComponent = currencyComponent;
        this.componentManageCategories = componentManageCategories;
        this.alertSpendCategoriesView = alertSpendCategoriesView;
        this.alertChannels = alertChannels;
        this.channelPush = channelPush;
        this.channelEmail = channelEmail;
        this.channelSms = channelSms;
        this.channelHomePhone = channelHomePhone;
        this.channelBusinessPhone = channelBusinessPhone;
        this.channelActivityFeed = channelActivityFeed;
    }

    /**
     * Abstract: how a new value leads to a rebind is decided by the subclass.
     */
    public abstract void setContactMethodsPresenter(@Nullable AlertContactMethodsPresenter contactMethodsPresenter);

    @Nullable
    public AlertContactMethodsPresenter getContactMethodsPresenter() {
        return mContactMethodsPresenter;
    }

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
    public static FragmentManageAlertSubscriptionsActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_activation, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsActivationBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsActivationBinding) {
            return (FragmentManageAlertSubscriptionsActivationBinding) existing;
        }
        // The new binding tags the view in its constructor, so the next bind on the same view
        // returns this instance.
        return new FragmentManageAlertSubscriptionsActivationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
