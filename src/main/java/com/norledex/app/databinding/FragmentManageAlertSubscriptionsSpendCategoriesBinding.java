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

/**
 * The spending categories of a spend alert: one switch row each, in a list.
 */
public abstract class FragmentManageAlertSubscriptionsSpendCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView alertSubscriptionsSpendCategoryRecyclerView;

    protected FragmentManageAlertSubscriptionsSpendCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView alertSubscriptionsSpendCategoryRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertSubscriptionsSpendCategoryRecyclerView = alertSubscriptionsSpendCategoryRecyclerView;
    }

    @NonNull
    public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSpendCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_manage_alert_subscriptions_spend_categories, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentManageAlertSubscriptionsSpendCategoriesBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentManageAlertSubscriptionsSpendCategoriesBinding) {
            return (FragmentManageAlertSubscriptionsSpendCategoriesBinding) existing;
        }
        return new FragmentManageAlertSubscriptionsSpendCategoriesBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
