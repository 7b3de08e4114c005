/*
 * Holds typed references to the about-banking views, so callers reach the agreement link and body
 * text without looking them up by id. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and pass the root to bind. bind does the lookups once and
 * either returns a binding or throws.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * Binding for layout_about_banking, the "about banking" block of the privacy and legal page: its
 * body text (the app version goes into it) and the electronic access agreement link.
 */
public final class LayoutAboutBankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView electronicsAccessAgreementLink;
    @NonNull
    public final TextView privacyLegalBody;

    private LayoutAboutBankingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView electronicsAccessAgreementLink, @NonNull TextView privacyLegalBody) {
        this.rootView = rootView;
        this.electronicsAccessAgreementLink = electronicsAccessAgreementLink;
        this.privacyLegalBody = privacyLegalBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAboutBankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAboutBankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root; the optional attach
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_about_banking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the required views under rootView; the first one missing is named in the exception. */
    @NonNull
    public static LayoutAboutBankingBinding bind(@NonNull View rootView) {
        int id = R.id.electronics_access_agreement_link;
        TextView electronicsAccessAgreementLink = ViewBindings.findChildViewById(rootView, id);
        if (electronicsAccessAgreementLink != null) {
            id = R.id.privacy_legal_body;
            TextView privacyLegalBody = ViewBindings.findChildViewById(rootView, id);
            if (privacyLegalBody != null) {
                // The cast expects the layout's root element to be a LinearLayout; any other root
                // type throws ClassCastException.
                return new LayoutAboutBankingBinding((LinearLayout) rootView,
                        electronicsAccessAgreementLink, privacyLegalBody);
            }
        }
        // id still holds the id of the lookup that failed. For example, if only the link was
        // found, id is R.id.privacy_legal_body and that resource's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
