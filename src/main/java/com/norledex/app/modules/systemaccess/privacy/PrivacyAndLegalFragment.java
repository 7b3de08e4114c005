/*
 * Shows the Privacy & Legal content and forwards taps to the host activity. onAttach casts the
 * context to Listener, onViewCreated registers this fragment as click handler on each link view,
 * and onClick maps the tapped view's id to one Listener callback. The binding is created in
 * onCreateView and must exist before onViewCreated and onClick use it. The cookie-preferences row
 * is shown only when the injected consent manager reports its feature as enabled, and the about
 * text is filled in with the app's version name.
 */
package com.norledex.app.modules.systemaccess.privacy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentPrivacyAndLegalBinding;
import com.norledex.ebanking.SERVICES;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PrivacyAndLegalFragment extends Hilt_PrivacyAndLegalFragment implements View.OnClickListener {

    @Inject
    public UserConsentManager consentManager;
    /**
     * Set in onCreateView and never cleared here, so it keeps pointing at the last inflated view
     * hierarchy.
     */
    public FragmentPrivacyAndLegalBinding binding;

    /**
     * Reads the boolean resource through the application context obtained from SERVICES, not
     * through the fragment's own context.
     */
    public Boolean isCibc() {
        return SERVICES.getApplicationContext().getResources().getBoolean(R.bool.isCibcRegion);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPrivacyAndLegalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //!ui-code: SETUP Sets the text view listener.
        binding.privacyUrlText.setOnClickListener(this);
        binding.privacyAndSecurityUrlText.setOnClickListener(this);
        binding.accessibilityUrlText.setOnClickListener(this);
        binding.adchoicesUrlText.setOnClickListener(this);
        binding.legalUrlText.setOnClickListener(this);
        binding.aboutBankingComponent.electronicsAccessAgreementLink.setOnClickListener(this);
        //hide if the Consent Manager feature is turned off
        int visibility = consentManager.isFeatureEnabled() ? View.VISIBLE : View.GONE;
        binding.cookiePreferenceLayout.setVisibility(visibility);
        binding.cookiePreferencesText.setOnClickListener(this);
        binding.cookiePolicyText.setOnClickListener(this);
        // Looking up this app's own package info declares the checked NameNotFoundException. That
        // exception is only logged, which leaves the about body with its inflated text.
        try {
            // Skips the version text when the fragment has no activity.
            if (getActivity() != null) {
                String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                // The resource is a format string whose placeholder receives versionName.
                binding.aboutBankingComponent.privacyLegalBody.setText(String.format(
                        getString(R.string.about_banking_body),
                        versionName
                ));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in a fixed order and at most one callback fires; a view that matches
        // none does nothing. The listener must have been set in onAttach.
        if (v.getId() == binding.privacyUrlText.getId()) {
            listener.onPrivacyLinkClickAction();
        } else if (v.getId() == binding.privacyAndSecurityUrlText.getId()) {
            listener.onPrivacyAndSecurityLinkClickAction();
        } else if (v.getId() == binding.accessibilityUrlText.getId()) {
            listener.onAccessibilityLinkClickAction();
        } else if (v.getId() == binding.adchoicesUrlText.getId()) {
            listener.onAdChoicesLinkClickAction();
        } else if (v.getId() == binding.legalUrlText.getId()) {
            listener.onLegalLinkClickAction();
        } else if (v.getId() == binding.cookiePreferencesText.getId()) {
            listener.onCookiePreferencesClickAction();
        } else if (v.getId() == binding.cookiePolicyText.getId()) {
            listener.onCookiePolicyClickAction();
        } else if (v.getId() == binding.aboutBankingComponent.electronicsAccessAgreementLink.getId()) {
            listener.onElectronicAccessAgreementClickAction();
        }
    }

    /**
     * Keeps a reference for its Activity listener.
     */
    public Listener listener;

    /**
     * The cast throws ClassCastException if the host context does not implement Listener, so every
     * host activity must implement it, as PrivacyAndLegalActivity does.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //!ui-code: MEM Keeps a reference for its activity.
        this.listener = (Listener) context;
    }

    /**
     * Dropping the reference here stops the fragment from holding the activity after it is
     * detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        //!ui-code: MEM Removes its reference for its activity.
        this.listener = null;
    }

    /**
     * Listener for what page was clicked inside fragment
     */
    public interface Listener {

        /**
         * Each callback matches one link view in onClick; what happens on the tap is left entirely
         * to the host.
         */
        void onPrivacyLinkClickAction();

        void onPrivacyAndSecurityLinkClickAction();

        void onAccessibilityLinkClickAction();

        void onAdChoicesLinkClickAction();

        void onLegalLinkClickAction();

        /**
         * The host handles this one without opening a URL; it shows either the consent preference
         * screen or an error dialog.
         */
        void onCookiePreferencesClickAction();

        void onCookiePolicyClickAction();

        /**
         * Opens the electronic access agreement
         */
        void onElectronicAccessAgreementClickAction();
    }
}
