/*
 * Binds the brand header of a drawer, which is a RelativeLayout root holding one required logo
 * image. bind throws a NullPointerException naming the logo id if the image is missing, and
 * otherwise wraps the root and the image.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderDrawerHeaderBrandBinding {
    public final ImageView logo;
    private final RelativeLayout rootView;

    private HolderDrawerHeaderBrandBinding(RelativeLayout rootView, ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    public static HolderDrawerHeaderBrandBinding bind(View rootView) {
        // The only lookup, so its id is used directly in the error message instead of a tracking
        // variable.
        ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.logo)));
        }

        // Casting the root throws ClassCastException if the layout's top view is not a
        // RelativeLayout.
        return new HolderDrawerHeaderBrandBinding((RelativeLayout) rootView, logo);
    }

    public static HolderDrawerHeaderBrandBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderDrawerHeaderBrandBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.holder_drawer_header_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
