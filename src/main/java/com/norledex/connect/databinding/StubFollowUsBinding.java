/*
 * Wraps the two social buttons of the follow us layout in typed fields. inflate inflates the
 * layout unattached, optionally adds it to the parent, and passes the root to bind. bind finds
 * each button by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

/**
 * Provides access to the {@code R.layout.stub_follow_us} components by id: the social buttons of
 * the contact us screen. Bound from the screen's root, it finds them inside the included stub.
 */
public final class StubFollowUsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageButton facebook;
    @NonNull
    public final ImageButton twitter;

    private StubFollowUsBinding(@NonNull View rootView, @NonNull ImageButton facebook, @NonNull ImageButton twitter) {
        this.rootView = rootView;
        this.facebook = facebook;
        this.twitter = twitter;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StubFollowUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubFollowUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root the parent's layout params; addView then
        // needs a non-null parent.
        final View root = inflater.inflate(R.layout.stub_follow_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubFollowUsBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so the exception message after a break names the missing
        // button.
        int id;
        missingId:
        {
            id = R.id.facebook;
            ImageButton facebook = ViewBindings.findChildViewById(rootView, id);
            if (facebook == null) {
                break missingId;
            }
            id = R.id.twitter;
            ImageButton twitter = ViewBindings.findChildViewById(rootView, id);
            if (twitter == null) {
                break missingId;
            }
            // The root is kept as a plain View with no cast, so any view that holds both buttons
            // below it can be bound.
            return new StubFollowUsBinding(rootView, facebook, twitter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
