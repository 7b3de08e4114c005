/*
 * Keeps typed references to the views of the activity_creditscore layout, all of which are
 * required. bind resolves actionbar_description, app_bar_layout, description_title, pageContainer
 * and webviewContainer in that order, and takes coordinateLayout to be the root itself. It throws
 * a NullPointerException naming the first view that is missing. Both inflate overloads only create
 * the view tree and then delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCreditscoreBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RelativeLayout actionbarDescription;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both.
     */
    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final FrameLayout pageContainer;

    @NonNull
    public final FrameLayout webviewContainer;

    private ActivityCreditscoreBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RelativeLayout actionbarDescription, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView descriptionTitle,
            @NonNull FrameLayout pageContainer, @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.appBarLayout = appBarLayout;
        this.coordinateLayout = coordinateLayout;
        this.descriptionTitle = descriptionTitle;
        this.pageContainer = pageContainer;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditscoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditscoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent resolves the root's layout params against it, while false keeps the
        // return value as the layout root; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_creditscore, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditscoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each required lookup, so after a break it names the view whose lookup
        // returned null. If app_bar_layout is found but description_title is not, the message
        // names description_title, and pageContainer and webviewContainer are never checked.
        missingId: {
            id = R.id.actionbar_description;
            RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);
            if (actionbarDescription == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            // No lookup is needed here. If the root is not a CoordinatorLayout, this cast throws
            // ClassCastException before description_title, pageContainer and webviewContainer are
            // checked.
            CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, R.id.description_title);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.pageContainer;
            FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, R.id.pageContainer);
            if (pageContainer == null) {
                break missingId;
            }

            id = R.id.webviewContainer;
            FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, R.id.webviewContainer);
            if (webviewContainer == null) {
                break missingId;
            }

            return new ActivityCreditscoreBinding((CoordinatorLayout) rootView, actionbarDescription,
                    appBarLayout, coordinateLayout, descriptionTitle, pageContainer, webviewContainer);
        }
        // Reached only by a break, so id is the last required id that was set, the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
