/*
 * Gives typed access to the activity_homepage layout, whose only looked-up child is the
 * ComposeView homepage_holder_compose. bind treats the root itself as coordinateLayout, so
 * rootView and coordinateLayout refer to the same CoordinatorLayout. If that view is not found,
 * bind throws a NullPointerException naming homepage_holder_compose. The inflate overloads build
 * the tree and delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivityHomepageBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final ComposeView homepageHolderCompose;

    private ActivityHomepageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinateLayout, @NonNull ComposeView homepageHolderCompose) {
        this.rootView = rootView;
        this.coordinateLayout = coordinateLayout;
        this.homepageHolderCompose = homepageHolderCompose;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent resolves the root's layout params against it, while false keeps the
        // return value as the layout root; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_homepage, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomepageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
            // ClassCastException instead of the missing-view error.
            CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            id = R.id.homepage_holder_compose;
            ComposeView homepageHolderCompose = ViewBindings.findChildViewById(rootView, id);
            if (homepageHolderCompose == null) {
                break missingId;
            }

            return new ActivityHomepageBinding((CoordinatorLayout) rootView, coordinateLayout,
                    homepageHolderCompose);
        }
        // id can only be R.id.homepage_holder_compose here, the single required lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
