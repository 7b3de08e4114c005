/*
 * Binds one cheque preview, a FrameLayout holding a secondary button and an image, to typed
 * fields. The landing binding uses it twice, for the front and the back preview, and each instance
 * is bound to a separate subtree. bind requires both children and throws, naming the first one
 * missing.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.edeposit.ResourceIds;

public final class LayoutEdepositChequePreviewBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

@NonNull
public final SecondaryButtonComponent chequeButton;

@NonNull
public final ImageView chequeImage;

@NonNull
public static LayoutEdepositChequePreviewBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutEdepositChequePreviewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates detached, then optionally calls addView, then binds. Passing attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(ResourceIds.layout.layout_edeposit_cheque_preview, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
@Override
public FrameLayout getRoot() {
    return rootView;
}

private LayoutEdepositChequePreviewBinding(@NonNull FrameLayout rootView,
        @NonNull SecondaryButtonComponent chequeButton, @NonNull ImageView chequeImage) {
    this.rootView = rootView;
    this.chequeButton = chequeButton;
    this.chequeImage = chequeImage;
}

@NonNull
public static LayoutEdepositChequePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // cheque_button is checked first, so it is the one reported when both children are
        // missing.
        id = ResourceIds.id.cheque_button;
        SecondaryButtonComponent chequeButton = ViewBindings.findChildViewById(rootView, id);
        if (chequeButton == null) {
            break missingId;
        }

        id = ResourceIds.id.cheque_image;
        ImageView chequeImage = ViewBindings.findChildViewById(rootView, id);
        if (chequeImage == null) {
            break missingId;
        }

        // The FrameLayout cast throws ClassCastException if the view passed to bind is not a
        // FrameLayout.
        return new LayoutEdepositChequePreviewBinding((FrameLayout) rootView, chequeButton,
                chequeImage);
    }
    // Reached only by a break, at which point id is still the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
