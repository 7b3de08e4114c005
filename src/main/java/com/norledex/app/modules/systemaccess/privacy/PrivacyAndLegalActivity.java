/*
 * Hosts the Privacy & Legal screen and acts as its fragment's Listener. Each link callback opens a
 * web page whose URL comes from a string resource, then reports the tap to the privacy-and-legal
 * analytics package, which every call reaches through getPrivacyAndLegalAnalytics. onCreate
 * inflates the layout, records the screen state, copies a stored region flag into a static
 * LocaleUtils field and builds the masthead, picking back or drawer navigation from an intent
 * extra. The cookie-preferences callback either shows a consent error dialog or opens the consent
 * manager's preference screen, and onStop dismisses that dialog if one was created.
 */
package com.norledex.app.modules.systemaccess.privacy;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.analytics.UserConsentSDKErrorDialog;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.ToolbarExtensionsKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PrivacyAndLegalAnalyticsTracking;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.R;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.framework.controllers.actionbar.ActionbarController;
import com.norledex.tools.basic.LocaleUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Activity that contains fragment for Privacy & Legal
 */
@AndroidEntryPoint
public class PrivacyAndLegalActivity extends Hilt_PrivacyAndLegalActivity implements PrivacyAndLegalFragment.Listener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled by field injection, which has finished once super.onCreate returns, so onCreate can
     * use it for the toolbar.
     */
    @Inject public LowerNavigationBarUseCase lowerNavigationBarUseCase;
    @Inject public UserConsentManager consentManager;
    /**
     * Holds the dialog created in onCookiePreferencesClickAction and stays null until that branch
     * runs, which is why onStop checks for null.
     */
    @Nullable
    public UserConsentSDKErrorDialog consentErrorDialog;

    @NonNull
    @Override
    public SidePanelDrawerItem getSidePanelSelection() {
        // Tells the side panel which drawer entry to mark as selected while this screen is shown.
        return SidePanelDrawerType.PRIVACY_AND_LEGAL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before any injected field is read, because Hilt completes injection during this
        // call.
        super.onCreate(savedInstanceState);

        // Sets the layout content view.
        setContentView(R.layout.activity_privacy_legal);
        // Runs on every onCreate, so a recreated activity reports the screen state again.
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalState();
        //Check if up icon is sent as extra, if yes then show back button and main menu otherwise with Masthead we do not need hamburg option
        MastheadNavigationType hamburger = getIntent().getBooleanExtra("EXTRA_BACK_NAVIGATION", false) ? MastheadNavigationType.BACK : MastheadNavigationType.DRAWER;
        // Overwrites a static field shared across the app with the stored preference, or false
        // when the key is absent, each time this screen is created.
        LocaleUtils.isQCRegionEnabled = getPreferences().getBoolean("isQCRegionEnabled", false);
        // The first navigation type is BACK only when the intent carries EXTRA_BACK_NAVIGATION as
        // true; the extra defaults to false, so a plain launch gets DRAWER. The activity title
        // becomes the masthead title.
        ActivityExtensionsKt.setupUpdatedSupportActionBar(this,
                lowerNavigationBarUseCase.invoke(),
                getTitle(),
                null,
                hamburger,
                MastheadNavigationType.BACK);
    }

    @Override
    public boolean showParityDefaultActionBar() {
        // Opts out of the default action bar, and createActionbarController supplies no
        // controller; the toolbar is built in onCreate by setupUpdatedSupportActionBar instead.
        return false;
    }

    @Override
    public ActionbarController createActionbarController() {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //!ui-code: SETUP Sets up the options menu and action bar.
        ToolbarExtensionsKt.setupGenericToolbarMenu(this, R.menu.more_section, menu, getMenuInflater());
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public void onAccessibilityLinkClickAction() {
        // Every link handler keeps the same order: open the URL from its string resource, then log
        // the tap.
        launchWebsite(getString(R.string.accessibility_url), false);
        getPrivacyAndLegalAnalytics().trackAccessibilityLinkAction();
    }

    @Override
    public void onAdChoicesLinkClickAction() {
        launchWebsite(getString(R.string.adchoices_url), false);
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalAdChoicesLinkAction();
    }

    @Override
    public void onCookiePolicyClickAction() {
        launchWebsite(getString(R.string.cookie_policy_url), false);
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalCookiePolicyLinkAction();
    }

    @Override
    public void onCookiePreferencesClickAction() {
        // Logged before the branch, so the tap is recorded on both paths.
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalCmpPreferenceCenterAction();
        // When the stored flag is true, and false if missing, the error dialog is shown instead of
        // the preference screen. It is kept in consentErrorDialog so onStop can dismiss it.
        if (getPreferences().getBoolean("isOneTrustEnabled", false)) {
            consentErrorDialog = new UserConsentSDKErrorDialog(this);
            consentErrorDialog.show();
        } else {
            // The callback lambda does nothing and returns null.
            consentManager.showPreferences(
                    this,
                    () -> null
            );

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The field keeps its reference after dismissal, so a later onStop calls dismiss on the
        // same dialog again.
        if (consentErrorDialog != null) {
            consentErrorDialog.dismiss();
        }
    }

    @Override
    public void onElectronicAccessAgreementClickAction() {
        launchWebsite(getString(R.string.electronic_access_agreement_url), false);
        getPrivacyAndLegalAnalytics().trackElectronicAccessAgreementLinkAction();
    }

    @Override
    public void onLegalLinkClickAction() {
        launchWebsite(getString(R.string.legal_url), false);
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalLinkLegalAction();
    }

    @Override
    public void onPrivacyAndSecurityLinkClickAction() {
        launchWebsite(getString(R.string.privacy_and_security_url), false);
        getPrivacyAndLegalAnalytics().trackPrivacyAndSecurityLinkAction();
    }

    @Override
    public void onPrivacyLinkClickAction() {
        launchWebsite(getString(R.string.privacy_url), false);
        getPrivacyAndLegalAnalytics().trackPrivacyAndLegalPrivacyLinkAction();
    }

    /**
     * Every analytics call in this class goes through here. Each call asks the tracking manager
     * for the package again instead of caching it.
     */
    public PrivacyAndLegalAnalyticsTracking getPrivacyAndLegalAnalytics() {
        return getAnalyticsTrackingManager().getPrivacyAndLegalPackage();
    }
}
