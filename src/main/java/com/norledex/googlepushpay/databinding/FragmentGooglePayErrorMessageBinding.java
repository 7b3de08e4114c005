/*
 * Holds the error screen's root LinearLayout, its message text and its action button, each found
 * once by id. Both inflate overloads inflate the layout and pass the root to bind. Bind looks the
 * two views up and builds the binding, and getRoot hands the root back for display.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.googlepushpay.R;

/**
 * View binding of fragment_google_pay_error_message: the full screen error's message and its
 * action button.
 */
public final class FragmentGooglePayErrorMessageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final Button action;

    private FragmentGooglePayErrorMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
            @NonNull Button action) {
        this.rootView = rootView;
        this.message = message;
        this.action = action;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGooglePayErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGooglePayErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the parent only supplies layout parameters;
        // the view is added to the parent below when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_google_pay_error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGooglePayErrorMessageBinding bind(@NonNull View rootView) {
        TextView message = rootView.findViewById(R.id.message);
        Button action = rootView.findViewById(R.id.action);
        // When either view is missing, the exception names the resource of the first one absent,
        // checking message before action.
        if (message == null || action == null) {
            String missing = rootView.getResources().getResourceName(message == null ? R.id.message : R.id.action);
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root must be the layout's LinearLayout; any other view type throws
        // ClassCastException here.
        return new FragmentGooglePayErrorMessageBinding((LinearLayout) rootView, message, action);
    }
}
