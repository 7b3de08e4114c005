/*
 * Binds the terms and conditions layout to typed fields. Both inflate methods build the view tree
 * from the layout and pass its root to bind, which finds the web view and the close button by ID
 * and wraps them with the root. The views are found once, so callers read the fields instead of
 * searching the tree again. If either view is missing from the layout, bind throws rather than
 * returning a binding with a null field.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.edeposit.R;

/** Binding for the e-deposit terms and conditions: the document's web view and a close button. */
public final class FragmentEdepositTermsAndConditionsBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final WebView edepositInfoWebview;

@NonNull
public final Button edepositTermsCloseButton;

private FragmentEdepositTermsAndConditionsBinding(@NonNull LinearLayout rootView, @NonNull WebView edepositInfoWebview,
        @NonNull Button edepositTermsCloseButton) {
    this.rootView = rootView;
    this.edepositInfoWebview = edepositInfoWebview;
    this.edepositTermsCloseButton = edepositTermsCloseButton;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentEdepositTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentEdepositTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view separately, so the returned root is the
    // layout's own view and never the parent; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edeposit_terms_and_conditions, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentEdepositTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID being
    // searched for, so one error path reports the first missing view.
    missingId: {
        id = R.id.edeposit_info_webview;
        WebView edepositInfoWebview = ViewBindings.findChildViewById(rootView, id);
        if (edepositInfoWebview == null) {
            break missingId;
        }

        id = R.id.edeposit_terms_close_button;
        Button edepositTermsCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (edepositTermsCloseButton == null) {
            break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout; any other root type fails here
        // with a ClassCastException.
        return new FragmentEdepositTermsAndConditionsBinding((LinearLayout) rootView, edepositInfoWebview, edepositTermsCloseButton);
    }
    // The numeric ID is turned into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
