/*
 * Gives typed access to the two views of the message centre's layout that the activity uses.
 * inflate builds the view tree and passes its root to bind, which looks up each required child by
 * id. bind throws, naming the first id it cannot find, and creates the holder only when both views
 * are found, so the private constructor never receives a missing view.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * Binds activity_message_centre: the masthead toolbar and the page container of the message
 * centre's panels.
 */
public final class ActivityMessageCentreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar actionbar;

    @NonNull
    public final FrameLayout pageContainerActivity;

    private ActivityMessageCentreBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionbar,
            @NonNull FrameLayout pageContainerActivity) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.pageContainerActivity = pageContainerActivity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent.
        // The root is added to the parent afterwards only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_message_centre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageCentreBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out to one shared error path while id
        // still holds the id being searched. For example, a layout lacking pageContainerActivity
        // leaves id at R.id.pageContainerActivity, and the message names that resource.
        missingId: {
            id = R.id.actionbar;
            Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.pageContainerActivity;
            FrameLayout pageContainerActivity = ViewBindings.findChildViewById(rootView, id);
            if (pageContainerActivity == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout, the type getRoot returns.
            return new ActivityMessageCentreBinding((LinearLayout) rootView, actionbar, pageContainerActivity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
