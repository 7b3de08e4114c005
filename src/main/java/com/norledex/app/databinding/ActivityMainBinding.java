/*
 * Binds the activity_main layout, a RelativeLayout root holding two required ImageViews,
 * background_splash and carousel_placeholder. bind looks them up in that order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it keeps the root and both
 * images in final fields. The inflate overloads only build the view tree and delegate to bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backgroundSplash;

    @NonNull
    public final ImageView carouselPlaceholder;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backgroundSplash, @NonNull ImageView carouselPlaceholder) {
        this.rootView = rootView;
        this.backgroundSplash = backgroundSplash;
        this.carouselPlaceholder = carouselPlaceholder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent resolves the root's layout params against it, while false keeps the
        // returned view as the layout root; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. If both images are missing, the break happens at
        // background_splash, so only that id is named and carousel_placeholder is never looked up.
        missingId: {
            id = R.id.background_splash;
            ImageView backgroundSplash = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSplash == null) {
                break missingId;
            }

            id = R.id.carousel_placeholder;
            ImageView carouselPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (carouselPlaceholder == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after both
            // lookups succeed.
            return new ActivityMainBinding((RelativeLayout) rootView, backgroundSplash,
                    carouselPlaceholder);
        }
        // Reached only by a break, so id is whichever image lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
