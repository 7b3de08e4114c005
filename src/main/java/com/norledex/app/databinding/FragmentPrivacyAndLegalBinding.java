/*
 * Wraps a fragment_privacy_and_legal view tree in an object that holds its root ScrollView, eight
 * named child views and a nested binding for the included about-banking layout. Both inflate
 * overloads funnel into bind, which looks up each required view by id under the root and builds
 * the object only when every lookup succeeds. A missing view ends the lookup at once and raises an
 * exception that names its resource. Once built, the fields never change, so callers can keep the
 * binding for as long as the view tree lives.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * Binding for fragment_privacy_and_legal: the link rows (privacy, privacy and security,
 * accessibility, AdChoices, legal), the cookie preference block with its two links, and the
 * included about-banking block.
 */
public final class FragmentPrivacyAndLegalBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts whatever view it was given to ScrollView, so the layout's
     * root must be one.
     */
    @NonNull
    private final ScrollView rootView;
    /**
     * A binding rather than a raw View: the included layout's own children are reached through
     * this object.
     */
    @NonNull
    public final LayoutAboutBankingBinding aboutBankingComponent;
    @NonNull
    public final TextView accessibilityUrlText;
    @NonNull
    public final TextView adchoicesUrlText;
    @NonNull
    public final LinearLayout cookiePreferenceLayout;
    @NonNull
    public final TextView cookiePolicyText;
    @NonNull
    public final TextView cookiePreferencesText;
    @NonNull
    public final TextView legalUrlText;
    @NonNull
    public final TextView privacyAndSecurityUrlText;
    @NonNull
    public final TextView privacyUrlText;

    /**
     * Private, so bind is the only route in, and it reaches this only after checking every
     * argument for null.
     */
    private FragmentPrivacyAndLegalBinding(@NonNull ScrollView rootView,
            @NonNull LayoutAboutBankingBinding aboutBankingComponent,
            @NonNull TextView accessibilityUrlText, @NonNull TextView adchoicesUrlText,
            @NonNull LinearLayout cookiePreferenceLayout, @NonNull TextView cookiePolicyText,
            @NonNull TextView cookiePreferencesText, @NonNull TextView legalUrlText,
            @NonNull TextView privacyAndSecurityUrlText, @NonNull TextView privacyUrlText) {
        this.rootView = rootView;
        this.aboutBankingComponent = aboutBankingComponent;
        this.accessibilityUrlText = accessibilityUrlText;
        this.adchoicesUrlText = adchoicesUrlText;
        this.cookiePreferenceLayout = cookiePreferenceLayout;
        this.cookiePolicyText = cookiePolicyText;
        this.cookiePreferencesText = cookiePreferencesText;
        this.legalUrlText = legalUrlText;
        this.privacyAndSecurityUrlText = privacyAndSecurityUrlText;
        this.privacyUrlText = privacyUrlText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyAndLegalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false passed here keeps the inflater from attaching the view, while a non-null
        // parent still supplies the root's layout params; attaching is done by hand below so that
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_privacy_and_legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after the root may already have been added to
        // parent.
        return bind(root);
    }

    /** Finds the required views under rootView in order; the first one missing is named. */
    @NonNull
    public static FragmentPrivacyAndLegalBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when the block is left early it still names the view
        // that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block; only a run in which all nine views
        // are found reaches the return inside it, and every other path falls through to the
        // exception below.
        missingId: {
            id = R.id.about_banking_component;
            View aboutBankingComponent = ViewBindings.findChildViewById(rootView, id);
            if (aboutBankingComponent == null) {
                break missingId;
            }
            // The included root is passed to LayoutAboutBankingBinding.bind, which resolves that
            // layout's children under it rather than under rootView.
            LayoutAboutBankingBinding bindingAboutBankingComponent = LayoutAboutBankingBinding.bind(aboutBankingComponent);

            id = R.id.accessibility_url_text;
            TextView accessibilityUrlText = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityUrlText == null) {
                break missingId;
            }

            id = R.id.adchoices_url_text;
            TextView adchoicesUrlText = ViewBindings.findChildViewById(rootView, id);
            if (adchoicesUrlText == null) {
                break missingId;
            }

            id = R.id.cookie_preference_layout;
            LinearLayout cookiePreferenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (cookiePreferenceLayout == null) {
                break missingId;
            }

            id = R.id.cookie_policy_text;
            TextView cookiePolicyText = ViewBindings.findChildViewById(rootView, id);
            if (cookiePolicyText == null) {
                break missingId;
            }

            id = R.id.cookie_preferences_text;
            TextView cookiePreferencesText = ViewBindings.findChildViewById(rootView, id);
            if (cookiePreferencesText == null) {
                break missingId;
            }

            id = R.id.legal_url_text;
            TextView legalUrlText = ViewBindings.findChildViewById(rootView, id);
            if (legalUrlText == null) {
                break missingId;
            }

            id = R.id.privacy_and_security_url_text;
            TextView privacyAndSecurityUrlText = ViewBindings.findChildViewById(rootView, id);
            if (privacyAndSecurityUrlText == null) {
                break missingId;
            }

            id = R.id.privacy_url_text;
            TextView privacyUrlText = ViewBindings.findChildViewById(rootView, id);
            if (privacyUrlText == null) {
                break missingId;
            }

            // Views found by id are already typed by the generic findChildViewById call; only the
            // root needs an explicit cast.
            return new FragmentPrivacyAndLegalBinding((ScrollView) rootView,
                    bindingAboutBankingComponent, accessibilityUrlText, adchoicesUrlText,
                    cookiePreferenceLayout, cookiePolicyText, cookiePreferencesText, legalUrlText,
                    privacyAndSecurityUrlText, privacyUrlText);
        }
        // getResourceName gives the full "package:type/name" form, so the message shows which
        // layout id was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
