/*
 * Binds the e-deposit review screen's LinearLayout root and its five required children (two
 * buttons, an image, a header text and a toolbar) to final fields. inflate builds the tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind looks up each child
 * by ID and throws, naming the first one that is missing.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.edeposit.ResourceIds;

public final class FragmentEdepositReviewBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final Button done;

@NonNull
public final ImageView edepositImage;

@NonNull
public final TextView imageCaptureHeader;

@NonNull
public final Button retake;

@NonNull
public final Toolbar toolbar;

@NonNull
public static FragmentEdepositReviewBinding inflate(
        @NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, so no addView is attempted.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentEdepositReviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflated with attachRoot false, so inflate returns the new root itself. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.fragment_edeposit_review, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

private FragmentEdepositReviewBinding(@NonNull LinearLayout rootView, @NonNull Button done,
        @NonNull ImageView edepositImage, @NonNull TextView imageCaptureHeader, @NonNull Button retake,
        @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.done = done;
    this.edepositImage = edepositImage;
    this.imageCaptureHeader = imageCaptureHeader;
    this.retake = retake;
    this.toolbar = toolbar;
}

@NonNull
public static FragmentEdepositReviewBinding bind(@NonNull View rootView) {
    int id;
    // Every view here is required, so each lookup is followed by a null check that breaks out of
    // the block on failure.
    missingId: {
        id = ResourceIds.id.done;
        Button done = ViewBindings.findChildViewById(rootView, id);
        if (done == null) {
            break missingId;
        }

        id = ResourceIds.id.edeposit_image;
        ImageView edepositImage = ViewBindings.findChildViewById(rootView, id);
        if (edepositImage == null) {
            break missingId;
        }

        id = ResourceIds.id.image_capture_header;
        TextView imageCaptureHeader = ViewBindings.findChildViewById(rootView, id);
        if (imageCaptureHeader == null) {
            break missingId;
        }

        id = ResourceIds.id.retake;
        Button retake = ViewBindings.findChildViewById(rootView, id);
        if (retake == null) {
            break missingId;
        }

        id = ResourceIds.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
        return new FragmentEdepositReviewBinding((LinearLayout) rootView, done, edepositImage,
                imageCaptureHeader, retake, toolbar);
    }
    // id still holds the ID of the lookup that failed. For example, a missing retake button
    // produces a message ending in that button's resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
