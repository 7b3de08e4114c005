/*
 * Typed access to the home_teaser layout. Each inflate overload builds the view tree and hands the
 * root to bind, which finds the title view and wraps root and title in an instance. bind also
 * works on a root inflated elsewhere. Callers reach the views through getRoot and homeTeaserTitle.
 */
package com.norledex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.home.R;

/**
 * Provides access to the {@code R.layout.home_teaser} components: the teaser card of the Home
 * screen (the targeted offer shown over the accounts) and its text.
 */
public final class HomeTeaserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView homeTeaserTitle;

    private HomeTeaserBinding(@NonNull LinearLayout rootView, @NonNull TextView homeTeaserTitle) {
        this.rootView = rootView;
        this.homeTeaserTitle = homeTeaserTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.home_teaser, parent, false);
        // Passing attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTeaserBinding bind(@NonNull View rootView) {
        // A layout without the title view makes bind throw a NullPointerException naming the
        // missing resource.
        TextView homeTeaserTitle = ViewBindings.findChildViewById(rootView, R.id.home_teaser_title);
        if (homeTeaserTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.home_teaser_title));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new HomeTeaserBinding((LinearLayout) rootView, homeTeaserTitle);
    }
}
