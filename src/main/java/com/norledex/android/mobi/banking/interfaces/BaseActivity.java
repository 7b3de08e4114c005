/*
 * Lets code outside a screen launch intents, in-app web pages and token-guarded exits through that
 * screen without knowing its class.
 */
package com.norledex.android.mobi.banking.interfaces;

import android.content.Intent;

import androidx.annotation.StringRes;

/**
 * Launches every banking screen offers: web pages in the app's web views, and sites reached with
 * a one-time exit token.
 */
public interface BaseActivity {
    /**
     * Matches Activity's own startActivity signature, so an Activity subclass implementing this
     * interface satisfies it with the inherited method.
     */
    void startActivity(Intent intent);

    void launchEmberWebKit(int requestCode, String url, String pageTitle, boolean actionBarTitle, boolean addTrackingData);

    void launchEmberWebKit(int requestCode, String url, String pageTitle, boolean actionBarTitle,
                           boolean shouldDisplayBackButton, int drawerSelection, boolean addTrackingData);

    void launchEmberWebKitCDCC(int requestCode, String url, String pageTitle, boolean actionBarTitle,
                               boolean addTrackingData, String date, boolean skipCode);

    /**
     * The first overload takes string resource ids, the second the url and title as text.
     */
    void launchEmberWebView(@StringRes int urlResId, @StringRes int titleResId);

    void launchEmberWebView(String url, String title, boolean isActionbarTitle);

    void launchExitTokenRequest(String url);

    void launchExitTokenRequestForExpedia(String url);

    void launchExitTokenRequestForInvestorsEdge(String url);
}
