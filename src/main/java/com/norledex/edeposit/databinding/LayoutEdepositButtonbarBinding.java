/*
 * Binds a two-button bar to typed fields, exposing a secondary negative action and a primary
 * positive action. The landing binding calls bind on the include root found under its buttons ID,
 * while inflate offers a standalone path. Both buttons are required, and bind throws, naming
 * whichever is found missing first.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.edeposit.ResourceIds;

public final class LayoutEdepositButtonbarBinding implements ViewBinding {

/**
 * Returned by getRoot. It is set from the view given to bind after a LinearLayout cast, which
 * throws ClassCastException for any other type.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final SecondaryButtonComponent negativeAction;

@NonNull
public final PrimaryButtonComponent positiveAction;

@NonNull
public static LayoutEdepositButtonbarBinding inflate(
        @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static LayoutEdepositButtonbarBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root rather than parent. Attaching,
    // when requested, is done by addView afterwards.
    View root = inflater.inflate(ResourceIds.layout.layout_edeposit_buttonbar, parent, false);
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

private LayoutEdepositButtonbarBinding(@NonNull LinearLayout rootView,
        @NonNull SecondaryButtonComponent negativeAction, @NonNull PrimaryButtonComponent positiveAction) {
    this.rootView = rootView;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
}

@NonNull
public static LayoutEdepositButtonbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // negativeAction is checked before positiveAction, so if both are missing, the error names
        // negativeAction.
        id = ResourceIds.id.negativeAction;
        SecondaryButtonComponent negativeAction = ViewBindings.findChildViewById(rootView, id);
        if (negativeAction == null) {
            break missingId;
        }

        id = ResourceIds.id.positiveAction;
        PrimaryButtonComponent positiveAction = ViewBindings.findChildViewById(rootView, id);
        if (positiveAction == null) {
            break missingId;
        }

        return new LayoutEdepositButtonbarBinding((LinearLayout) rootView, negativeAction,
                positiveAction);
    }
    // Resolves the int ID held in id back to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
