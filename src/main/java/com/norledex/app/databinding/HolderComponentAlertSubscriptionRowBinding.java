/*
 * Wraps a subscription row layout whose FrameLayout root holds one required SubtitleComponentView.
 * inflate creates the tree, optionally adds it to a parent, and hands it to bind. bind returns the
 * binding, or throws a NullPointerException naming the component id if that view is absent.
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
import com.norledex.framework.views.component.SubtitleComponentView;

public final class HolderComponentAlertSubscriptionRowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SubtitleComponentView component;

    private HolderComponentAlertSubscriptionRowBinding(@NonNull FrameLayout rootView,
            @NonNull SubtitleComponentView component) {
        this.rootView = rootView;
        this.component = component;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row root itself, so the same bind call serves
        // both the attached and the detached case.
        View root = inflater.inflate(R.layout.holder_component_alert_subscription_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderComponentAlertSubscriptionRowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With a single lookup, the only id the error below can ever report is R.id.component.
        missingId: {
            id = R.id.component;
            SubtitleComponentView component = ViewBindings.findChildViewById(rootView, id);
            if (component == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a FrameLayout.
            return new HolderComponentAlertSubscriptionRowBinding((FrameLayout) rootView, component);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
