/*
 * Binds a photo choice in savings-goal customization: a FrameLayout root around a required
 * ProgressImageView. bind throws a NullPointerException naming photo_selector when that view is
 * absent, and otherwise wraps root and image.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norledex.framework.views.progress.ProgressImageView;
import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalsCustomizationPhotoSelectorBinding {
    public final ProgressImageView photoSelector;
    private final FrameLayout rootView;

    private HolderSavingsgoalsCustomizationPhotoSelectorBinding(FrameLayout rootView,
            ProgressImageView photoSelector) {
        this.rootView = rootView;
        this.photoSelector = photoSelector;
    }

    public static HolderSavingsgoalsCustomizationPhotoSelectorBinding bind(View rootView) {
        // Single required lookup; the id is written out again in the message rather than kept in a
        // variable.
        ProgressImageView photoSelector = ViewBindings.findChildViewById(rootView, R.id.photo_selector);
        if (photoSelector == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.photo_selector)));
        }

        // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
        return new HolderSavingsgoalsCustomizationPhotoSelectorBinding((FrameLayout) rootView, photoSelector);
    }

    public static HolderSavingsgoalsCustomizationPhotoSelectorBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalsCustomizationPhotoSelectorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while attaching is left to the flag below; a null parent
        // with the flag set fails at addView.
        View root = inflater.inflate(R.layout.holder_savingsgoals_customization_photo_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
