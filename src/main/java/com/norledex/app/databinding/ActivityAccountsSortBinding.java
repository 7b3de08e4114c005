/*
 * Holds typed references to the three views of the activity_accounts_sort layout, all of which
 * must be present. Inflation produces the root, and bind resolves actionbar_description,
 * description_title and toolbar in that order. It stops at the first one that is missing and
 * throws a NullPointerException naming it.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class ActivityAccountsSortBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout actionbarDescription;

    @NonNull
    public final TextView descriptionTitle;

    @NonNull
    public final ButtonBarComponent toolbar;

    private ActivityAccountsSortBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout actionbarDescription, @NonNull TextView descriptionTitle,
            @NonNull ButtonBarComponent toolbar) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.descriptionTitle = descriptionTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountsSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root correct layout params, while false keeps the returned view
        // as the layout root; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_accounts_sort, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountsSortBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and id is updated before each one. When two views are
        // missing, only the first is named: with both actionbar_description and description_title
        // absent, the message names actionbar_description.
        missingId: {
            id = R.id.actionbar_description;
            RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);
            if (actionbarDescription == null) {
                break missingId;
            }

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, R.id.description_title);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // three lookups succeed.
            return new ActivityAccountsSortBinding((RelativeLayout) rootView, actionbarDescription,
                    descriptionTitle, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
