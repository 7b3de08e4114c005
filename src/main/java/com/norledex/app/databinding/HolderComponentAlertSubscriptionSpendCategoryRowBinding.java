/*
 * Wraps a spend-category row layout whose FrameLayout root holds one required SwitchComponentView.
 * inflate builds the tree, adds it to parent only when asked, and passes it to bind. bind returns
 * the binding, or throws a NullPointerException naming the component id if the switch view is
 * absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SwitchComponentView;

public final class HolderComponentAlertSubscriptionSpendCategoryRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwitchComponentView component;

    private HolderComponentAlertSubscriptionSpendCategoryRowBinding(@NonNull FrameLayout rootView,
            @NonNull SwitchComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false in this call, so root is the inflated row; addView below attaches
        // it when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_component_alert_subscription_spend_category_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionSpendCategoryRowBinding bind(
            @NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only one required view is looked up, so a break here always means R.id.component was not
        // found below the root.
        missingId: {
            id = R.id.component;
            SwitchComponentView component = ViewBindings.findChildViewById(rootView, id);
            if (component == null) {
                break missingId;
            }

            return new HolderComponentAlertSubscriptionSpendCategoryRowBinding((FrameLayout) rootView, component);
        }
        // getResourceName converts the numeric id to its package:type/entry form, so the message
        // ends in :id/component.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
