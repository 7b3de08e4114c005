/*
 * Hosts a JavaScript-enabled WebView for the Ember module and loads its page through
 * appendAndLaunchEmberWebUrl, which may append analytics parameters, then launchEmberWebUrl, which
 * posts the loadUrl call. initializeAndLoad builds the WebView and its clients only when missing
 * and refreshes the session cookies. On pause the page state is saved into webViewState, and on
 * start it is restored; a later launch uses that saved state instead of a fresh load and then
 * clears it. In non-CIBC builds the Ember client can call shouldRestoreState(false) to skip
 * exactly one restore on start.
 */
package com.norledex.android.mobi.banking.modules.ember;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.extensions.AdobeTrackingExtensionKt;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ModelValidationAnalyticsTracking;
import com.norledex.ebanking.api.CookieManager;
import com.norledex.framework.fragments.webview.BaseWebViewFragment;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.SupportUtils;

import kotlin.Unit;

public class EmberWebKitFragment extends BaseWebViewFragment implements EmberWebViewClient.EmberClientToFragmentListener {

    /**
     * Only matters when no saved state is waiting and the caller passes defaultHeader false; in
     * that case the URL loads only while this is true.
     */
    protected boolean shouldReloadOnResume = true;
    /**
     * Set from the "track" intent extra in onCreate and passed to getAppendedUrl when analytics
     * parameters are added to the URL.
     */
    public boolean trackAnalytics = false;

    /**
     * Can be called more than once, because the WebView and both clients are created only when
     * null, so earlier instances and their wiring are kept. isReady is set even when mUrl is null
     * and nothing is loaded yet.
     */
    public static void initializeAndLoad(EmberWebKitFragment emberWebKitFragment) {
        CookieManager.setupWebViewCookiesWithSessionToken();
        if (emberWebKitFragment.mWebView == null) {
            emberWebKitFragment.mWebView = new WebView(emberWebKitFragment.requireActivity());
            emberWebKitFragment.mWebView.setId(SupportUtils.generateViewId());
        }
        WebSettings settings = emberWebKitFragment.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(false);

        if (emberWebKitFragment.webViewClient == null) {
            emberWebKitFragment.webViewClient = emberWebKitFragment.createWebViewClient();
        }
        if (emberWebKitFragment.webChromeClient == null) {
            emberWebKitFragment.webChromeClient = emberWebKitFragment.createWebChromeClient();
        }

        // The fragment becomes the client's listener only in non-CIBC builds and only for an
        // EmberWebViewClient, so shouldRestoreState is never reached through this path in CIBC
        // builds.
        if (!emberWebKitFragment.getBoolean(AppResources.bool.build_variant_cibc)) {
            if (emberWebKitFragment.webViewClient instanceof EmberWebViewClient) {
                ((EmberWebViewClient) emberWebKitFragment.webViewClient).setEmberClientToFragmentListener(emberWebKitFragment);
            }
        }
        emberWebKitFragment.mWebView.setWebViewClient(emberWebKitFragment.webViewClient);
        emberWebKitFragment.mWebView.setWebChromeClient(emberWebKitFragment.webChromeClient);

        // True when the WebView has no current URL, such as a newly built view; it is passed as
        // defaultHeader, so a first load happens even when shouldReloadOnResume is false.
        boolean isUrlEmpty = StringUtils.isEmpty(emberWebKitFragment.mWebView.getUrl());
        // A module screen started without a page (credit score) hands its page later through its
        // presenter, once the page's one-time token has come.
        if (emberWebKitFragment.mUrl != null) {
            emberWebKitFragment.appendAndLaunchEmberWebUrl(emberWebKitFragment.mUrl, isUrlEmpty);
        }
        emberWebKitFragment.isReady = true;
    }

    public static void loadWebViewUrl(EmberWebKitFragment emberWebKitFragment, String url) {
        emberWebKitFragment.mWebView.loadUrl(url);
    }

    /**
     * Does nothing when the fragment has no activity. The activity must be an EmberWebKitActivity,
     * or the cast throws. When the model-validation package exists, the launch happens inside the
     * getAppendedUrl callback with the appended URL; otherwise the URL is launched unchanged.
     */
    public void appendAndLaunchEmberWebUrl(String url, boolean defaultHeader) {
        EmberWebKitActivity activity = (EmberWebKitActivity) getActivity();
        if (activity != null) {
            ModelValidationAnalyticsTracking mvgAnalyticsTracking = activity.getAnalyticsTrackingManager().getModelValidationPackage();
            if (mvgAnalyticsTracking != null) {
                AdobeTrackingExtensionKt.getAppendedUrl(mvgAnalyticsTracking, url, trackAnalytics, appendedUrl -> {
                    launchEmberWebUrl(appendedUrl, defaultHeader);
                    return Unit.INSTANCE;
                });
            } else {
                launchEmberWebUrl(url, defaultHeader);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = requireActivity().getIntent().getExtras();
        if (extras != null) {
            trackAnalytics = extras.getBoolean("track", false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A new Bundle is made on each pause, so only the most recent page state is kept for
        // onStart or the next launch.
        webViewState = new Bundle();
        mWebView.saveState(webViewState);
    }
    /**
     * Cleared by shouldRestoreState(false) from the web view client, for example before a PDF
     * download or an exit message.
     */
    public boolean restoreStateOnStart = true;

    @Override
    public void onStart() {
        super.onStart();
        // In non-CIBC builds a false flag skips this one restore and resets itself to true, so the
        // next start restores again; CIBC builds always restore when state exists.
        if (webViewState != null) {
            if (!getBoolean(AppResources.bool.build_variant_cibc)) {
                if (restoreStateOnStart) {
                    mWebView.restoreState(webViewState);
                } else {
                    restoreStateOnStart = true;
                }
            } else {
                mWebView.restoreState(webViewState);
            }
        }
    }

    /**
     * With no network a dialog is shown and nothing loads, but the check is skipped when there is
     * no activity. Saved state takes priority over the URL and is cleared after use, so the
     * following launch loads normally. For example, with no state, defaultHeader false and
     * shouldReloadOnResume false, nothing happens at all.
     */
    public final void launchEmberWebUrl(String url, boolean defaultHeader) {
        EmberWebKitActivity emberWebKitActivity = (EmberWebKitActivity) getActivity();
        if (emberWebKitActivity != null) {
            if (!Utils.isNetworkConnectivityAvailable(emberWebKitActivity)) {
                callback.showNetworkErrorDialog();
                return;
            }
        }
        if (webViewState != null) {
            mWebView.restoreState(webViewState);
            webViewState = null;
        } else {
            if (defaultHeader || shouldReloadOnResume) {
                callback.onPreLoadUrl();
                onPreLoadUrl();
                // Both pre-load hooks run first; the load itself is posted to the WebView's
                // message queue, so it runs after the current call returns.
                mWebView.post(() -> loadWebViewUrl(EmberWebKitFragment.this, url));
            }
        }
    }

    public void setShouldReloadOnResume(boolean shouldReloadOnResume) {
        this.shouldReloadOnResume = shouldReloadOnResume;
    }


    @Override
    public void setupWebView() {
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // The WebView's cookies are removed, with a CookieRemovalCallback built from this fragment
        // and index 0 as the completion callback.
        SupportUtils.removeCookies(cookieManager, new CookieRemovalCallback(this, 0));
    }

    @Override
    public void shouldRestoreState(Boolean shouldRestoreState) {
        restoreStateOnStart = shouldRestoreState;
    }


}
