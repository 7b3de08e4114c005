/*
 * Binds the inflated fragment_map layout to typed fields. inflate() builds the view tree and hands
 * its root to bind(), which looks up each required child by id. It either returns a binding
 * holding all three children or throws with the name of the first id not found. The root must be a
 * FrameLayout, because bind() casts it to one.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.R;
import com.norledex.framework.views.MapContainerLayout;

/**
 * View binding of {@code R.layout.fragment_map}: a map screen's toolbar, the container the map
 * view goes into, and the location mode button over it.
 */
public final class FragmentMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Toolbar actionbarMap;
    @NonNull
    public final MapContainerLayout containerMap;
    @NonNull
    public final ImageButton gpsIcon;

    private FragmentMapBinding(@NonNull FrameLayout rootView, @NonNull Toolbar actionbarMap,
            @NonNull MapContainerLayout containerMap, @NonNull ImageButton gpsIcon) {
        this.rootView = rootView;
        this.actionbarMap = actionbarMap;
        this.containerMap = containerMap;
        this.gpsIcon = gpsIcon;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so a non-null parent only supplies layout
        // params and the view is added by hand below; attachToParent true therefore needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so breaking out of this labelled block leaves id
        // naming the first child not found; e.g. if container_map is missing, id is
        // R.id.container_map and gps_icon is never looked up.
        missingId:
        {
            id = R.id.actionbar_map;
            Toolbar actionbarMap = ViewBindings.findChildViewById(rootView, id);
            if (actionbarMap == null) {
                break missingId;
            }
            id = R.id.container_map;
            MapContainerLayout containerMap = ViewBindings.findChildViewById(rootView, id);
            if (containerMap == null) {
                break missingId;
            }
            id = R.id.gps_icon;
            ImageButton gpsIcon = ViewBindings.findChildViewById(rootView, id);
            if (gpsIcon == null) {
                break missingId;
            }
            // Reached only when all three children were found; a root that is not a FrameLayout
            // throws ClassCastException here.
            return new FragmentMapBinding((FrameLayout) rootView, actionbarMap, containerMap, gpsIcon);
        }
        // Turns the numeric id into its resource name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
