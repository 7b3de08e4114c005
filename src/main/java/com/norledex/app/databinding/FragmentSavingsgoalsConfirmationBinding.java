/*
 * Holds typed references to the savings-goal confirmation layout's root and its message and title
 * text views. Instances come only from bind, which looks up each required child by id and throws
 * if any is absent. Both inflate overloads inflate the layout and hand the new root to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSavingsgoalsConfirmationBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private FragmentSavingsgoalsConfirmationBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView message, @NonNull final TextView title) {
        this.rootView = rootView;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentSavingsgoalsConfirmationBinding bind(@NonNull final View rootView) {
        // i always holds the id most recently looked up. When a lookup fails, the exception after
        // the chain names that id.
        int i = R.id.message;
        final TextView message =
                ViewBindings.findChildViewById(rootView, i);
        if (message != null) {
            i = R.id.title;
            final TextView title =
                    ViewBindings.findChildViewById(rootView, i);
            if (title != null) {
                // The root is cast to LinearLayout, so bind must be given a LinearLayout root or
                // the cast throws ClassCastException.
                return new FragmentSavingsgoalsConfirmationBinding((LinearLayout) rootView,
                        message, title);
            }
        }
        final String resourceName =
                rootView.getResources().getResourceName(i);
        // Example: message is found but title is not. i is then R.id.title, and the message names
        // the title resource.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentSavingsgoalsConfirmationBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsConfirmationBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed only so the root's layout params can be created, with attach left
        // false. If attached here, inflate would return the parent instead of the new root, and
        // bind would then search the wrong view.
        final View root =
                inflater.inflate(R.layout.fragment_savingsgoals_confirmation, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
