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
import com.norledex.app.R;

/**
 * Banner asking a user not registered for insights to set the preference.
 */
public abstract class StubManageAlertSubscriptionsOptinBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout alertSubscriptionsNotOptInMessageContainer;

    @NonNull
    public final TextView setPreference;

    protected StubManageAlertSubscriptionsOptinBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout alertSubscriptionsNotOptInMessageContainer, TextView setPreference) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSubscriptionsNotOptInMessageContainer = alertSubscriptionsNotOptInMessageContainer;
        this.setPreference = setPreference;
    }

    @NonNull
    public static StubManageAlertSubscriptionsOptinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static StubManageAlertSubscriptionsOptinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.stub_manage_alert_subscriptions_optin, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static StubManageAlertSubscriptionsOptinBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof StubManageAlertSubscriptionsOptinBinding) {
            return (StubManageAlertSubscriptionsOptinBinding) existing;
        }
        return new StubManageAlertSubscriptionsOptinBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
