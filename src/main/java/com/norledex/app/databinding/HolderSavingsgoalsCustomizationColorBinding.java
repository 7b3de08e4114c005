/*
 * Binds one color choice in a savings-goal customization list: a FrameLayout root holding a
 * required AppCompatButton. The root is exposed as both colorPlaceholder and getRoot. bind throws
 * a NullPointerException naming the button id if the button is missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderSavingsgoalsCustomizationColorBinding {
    /**
     * Same object as rootView.
     */
    public final FrameLayout colorPlaceholder;
    public final AppCompatButton savingsgoalsColorButton;
    private final FrameLayout rootView;

    private HolderSavingsgoalsCustomizationColorBinding(FrameLayout rootView,
            FrameLayout colorPlaceholder, AppCompatButton savingsgoalsColorButton) {
        this.rootView = rootView;
        this.colorPlaceholder = colorPlaceholder;
        this.savingsgoalsColorButton = savingsgoalsColorButton;
    }

    public static HolderSavingsgoalsCustomizationColorBinding bind(View rootView) {
        // The cast comes before the lookup, so a root of the wrong type fails with
        // ClassCastException even when the button exists.
        FrameLayout colorPlaceholder = (FrameLayout) rootView;

        // The only required child, so its id goes directly into the error message.
        AppCompatButton savingsgoalsColorButton = ViewBindings.findChildViewById(rootView, R.id.savingsgoals_color_button);
        if (savingsgoalsColorButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.savingsgoals_color_button)));
        }

        return new HolderSavingsgoalsCustomizationColorBinding((FrameLayout) rootView, colorPlaceholder, savingsgoalsColorButton);
    }

    public static HolderSavingsgoalsCustomizationColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderSavingsgoalsCustomizationColorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The addView call below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.holder_savingsgoals_customization_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
