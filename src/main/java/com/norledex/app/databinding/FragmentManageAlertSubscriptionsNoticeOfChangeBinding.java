/*
 * Holds the views of the notice of change layout and creates bindings for it; the layout declares
 * no variables, so the class has no setters or bindable fields. inflate inflates the layout
 * without attaching it, adds it to a given parent when attachToRoot is true, and passes the root
 * to bind. bind reuses a binding already stored on the root, or else builds
 * FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl with the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;

/**
 * The notice of change screen: the accounts with where their statements go, a customer services
 * button, and the empty message shown instead when there are no statement preferences.
 */
public abstract class FragmentManageAlertSubscriptionsNoticeOfChangeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noticeOfChangeContainer;

    @NonNull
    public final RecyclerView noticeOfChangeAccountList;

    @NonNull
    public final Button customerServicesButton;

    /**
     * Nested binding of the included empty message layout; the implementation executes it on every
     * binding pass.
     */
    @NonNull
    public final StubManagealertsubscriptionsEmptylistBinding noticeOfChangeEmptyListMessage;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the
     * implementation passes 0.
     */
    protected FragmentManageAlertSubscriptionsNoticeOfChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noticeOfChangeContainer, RecyclerView noticeOfChangeAccountList, Button customerServicesButton, StubManagealertsubscriptionsEmptylistBinding noticeOfChangeEmptyListMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeOfChangeContainer = noticeOfChangeContainer;
        this.noticeOfChangeAccountList = noticeOfChangeAccountList;
        this.customerServicesButton = customerServicesButton;
        this.noticeOfChangeEmptyListMessage = noticeOfChangeEmptyListMessage;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is not attached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent, if any, only supplies layout parameters; attaching happens below, so the
        // returned binding's root is the inflated layout, not the parent.
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_notice_of_change, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsNoticeOfChangeBinding bind(@NonNull View view) {
        // Returns the binding already tagged on this root when it is of this type.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsNoticeOfChangeBinding) {
            return (FragmentManageAlertSubscriptionsNoticeOfChangeBinding) existing;
        }
        return new FragmentManageAlertSubscriptionsNoticeOfChangeBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
